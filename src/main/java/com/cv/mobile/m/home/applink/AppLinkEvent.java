/*
 * Holds one navigation callback so it can be built now and run later against the current activity;
 * execute prints and swallows any exception, including one from an unset callback.
 */
package com.cv.mobile.m.home.applink;

import android.app.Activity;

import com.cv.media.lib.common_utils.callback.ICallBack;

public class AppLinkEvent {
    private ICallBack<Activity> runnable;

    public AppLinkEvent setRunnable(ICallBack<Activity> runnable) {
        this.runnable = runnable;
        return this;
    }

    public void execute(Activity activity) {
        try {
            this.runnable.inUIThread().call(activity);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

}
