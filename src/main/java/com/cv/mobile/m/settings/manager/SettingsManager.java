/*
 * Shared holder for two callbacks that other code registers and reads back, plus a helper that
 * starts an activity. Each getter returns null until its setter has run, and each setter replaces
 * the previous value.
 */
package com.cv.mobile.m.settings.manager;

import android.app.Activity;
import android.content.Intent;

import com.cv.media.c.interfaces.service.settings.ISettingsOutsidePageCallback;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.mobile.m.settings.ISettingsParamsCallBack;

public class SettingsManager {

    private static final Singleton<SettingsManager> mSingleton = new Singleton<SettingsManager>() {
        @Override
        protected SettingsManager create() {
            return new SettingsManager();
        }
    };

    public static SettingsManager getInstance() {
        return mSingleton.get();
    }

    private SettingsManager() {

    }

    /**
     * SettingsPreferenceManager reads the account id through this callback, so it must be set
     * before the statement methods there run, or they throw NullPointerException.
     */
    private ISettingsParamsCallBack iSettingsParamsCallBack;

    public ISettingsParamsCallBack getSettingsParamsCallBack() {
        return iSettingsParamsCallBack;
    }

    public void setSettingsParamsCallBack(ISettingsParamsCallBack iSettingsParamsCallBack) {
        this.iSettingsParamsCallBack = iSettingsParamsCallBack;
    }

    /**
     * Only the class of the passed activity is used: a new intent for that class is started from
     * the application context, which needs FLAG_ACTIVITY_NEW_TASK because the context is not an
     * activity.
     */
    public void startScreenSaverActivity(Activity activity){
        Intent intent = new Intent();
        intent.setClass(ContextProvider.getContext(), activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextProvider.getContext().startActivity(intent);
    }


    private ISettingsOutsidePageCallback mISettingsOutsidePageCallback;

    public ISettingsOutsidePageCallback getISettingsOutsidePageCallback() {
        return mISettingsOutsidePageCallback;
    }

    public void setISettingsOutsidePageCallback(ISettingsOutsidePageCallback ISettingsOutsidePageCallback) {
        mISettingsOutsidePageCallback = ISettingsOutsidePageCallback;
    }
}
