/*
 * Column view contract that adds a carousel play-state listener and a current-index query.
 */
package com.cv.mobile.c.ui.column.ui.ifs;

import com.cv.media.lib.common_utils.callback.ICallBack;

public interface IAdView extends IColumnView {
    void setCarouselPlayListener(ICallBack<Integer> playStateCb);

    int getCurrentIndex();
}
