/*
 * Adapts View.OnClickListener to one shared Listener. Each instance passes along the source id
 * fixed at construction, so the handler can tell which bound expression was clicked.
 */
package com.cv.mobile.m.settings.generated.callback;

import android.view.View;

/**
 * Click listener of a data-binding layout: forwards the click with the number of the bound
 * expression it stands for, so one binding can serve all its click handlers.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
