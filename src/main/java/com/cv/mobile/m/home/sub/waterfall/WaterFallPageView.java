/*
 * Defines what the waterfall home page view must provide: a column model, empty default callbacks
 * that can be raised by name, and navigation to web and cloud pages. Each callback's name matches
 * a string constant in WaterFallPageView_ViewCallBack.
 */
package com.cv.mobile.m.home.sub.waterfall;

import android.os.Bundle;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.m.home.sub.HomeSubColumn;
import com.cv.mobile.m.home.sub.HomeSubPageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public interface WaterFallPageView extends HomeSubPageView<HomeSubColumn>{

    /**
     * One column of the page: its heading texts, its items, the column item class that renders
     * them, whether it needs a "more" entry, and an icon given as a resource id or a URL.
     */
    class Item {
        public String title;
        public String subTitle;
        public long primaryId;
        public List<ColumnItem> items = new ArrayList<>();
        public Class<? extends ColumnItem> columnItemClass;
        public boolean needMore;
        public int iconResId;
        public String iconUrl;

        public <T extends ColumnItem> Item(Class<T> clz) {
            this.columnItemClass = clz;
        }

        /**
         * Only title, items, column item class and needMore are compared; subTitle, primaryId and
         * the icon fields do not affect equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Item item = (Item) o;
            return Objects.equals(title, item.title) &&
                    Objects.equals(items, item.items) &&
                    Objects.equals(columnItemClass, item.columnItemClass) &&
                    Objects.equals(needMore, item.needMore);
        }
    }

    /**
     * The callbacks are empty defaults, so an implementer overrides only the ones it handles.
     */
    @ViewCallback
    default void notifyClickItem(){}

    @ViewCallback
    default void notifyClickMore() {}
    
    @ViewCallback
    default void notifyUserSawBanner(){}

    @ViewCallback
    default void notifyUserSawColumnEntirely(){}

    @ViewCallback
    default void notifyUserSawAdEntirely(){}

    @ViewCallback
    default void notifyUserBrowseContentsOneTime(){}
    
    @ViewCallback
    default void notifyUserFocusColumn(){}

    @ViewCallback
    default void notifyUserWatchBannerVideoProgress(){}

    @ViewCallback
    default void notifyUserClickBannerSoundIcon(){}

    @ViewCallback
    default void notifyUserStartWatchBannerVideo(){}

    @ViewCallback
    default void notifyUserFinishWatchBannerVideo(){}

    void toWebPage(Bundle bundle);
    
    void toAddCloudPage(Bundle bundle);
    void toImportCloudFromNetPage(Bundle bundle);
    void toCloudPage(Bundle bundle);
}
