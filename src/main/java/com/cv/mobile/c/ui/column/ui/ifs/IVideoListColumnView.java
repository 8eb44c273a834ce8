/*
 * Column view contract that adds a callback for genre clicks, which receives the clicked index.
 */
package com.cv.mobile.c.ui.column.ui.ifs;

import com.cv.media.lib.common_utils.callback.ICallBack;

public interface IVideoListColumnView extends IColumnView {
    void setOnGenresClickCallback(ICallBack<Integer> cb);
}
