/*
 * Column view contract that adds a visibility callback and a current-index query.
 */
package com.cv.mobile.c.ui.column.ui.ifs;

import com.cv.media.lib.common_utils.callback.ICallBack;

public interface IRecommendView extends IColumnView {
    void setVisibleCallBack(ICallBack<Integer> visibilityCb);

    int getCurrentIndex();
}
