/*
 * Contract shared by the column views: set a title and items, react to visibility, register item
 * and "more" click callbacks, and reset. ColumnTitle bundles a local drawable id, a remote image
 * string, a title and a subtitle.
 */
package com.cv.mobile.c.ui.column.ui.ifs;

import androidx.annotation.DrawableRes;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.c.ui.column.model.ColumnItem;

import java.util.List;
import java.util.Objects;

public interface IColumnView {
    void setTitle(ColumnTitle title);

    void setItems(List<? extends ColumnItem> items);

    void setItems(List<? extends ColumnItem> items, boolean isOnlyTrackId);

    void onVisible(boolean isVisible);

    void setOnClickCallback(ICallBack<Integer> cb);

    void setOnClickMoreCallback(ICallBack<Object> callback);

    void reset();

    class ColumnTitle {
        public @DrawableRes int imageLocal;
        public String imageRemote;
        public String title;
        public String subTitle;

        /**
         * Equal only to an object of exactly the same class with all four fields matching, where
         * two null strings count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ColumnTitle that = (ColumnTitle) o;
            return imageLocal == that.imageLocal && Objects.equals(title, that.title) && Objects.equals(subTitle, that.subTitle) && Objects.equals(imageRemote, that.imageRemote);
        }
    }
}
