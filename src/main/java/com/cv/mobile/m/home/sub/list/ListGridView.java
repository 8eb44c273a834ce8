/*
 * View contract for a sub page that shows ColumnItem_Video_List items. The two annotated defaults
 * register handlers for item clicks and genre clicks, and they do nothing unless overridden.
 */
package com.cv.mobile.m.home.sub.list;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.m.home.sub.HomeSubPageView;

public interface ListGridView extends HomeSubPageView<ColumnItem_Video_List> {

    @ViewCallback
    default void notifyClickItem(ICallBack<Integer> cb) {
    };

    @ViewCallback
    default void notifyClickGenresItem(ICallBack<Integer> cb) {
    };
}
