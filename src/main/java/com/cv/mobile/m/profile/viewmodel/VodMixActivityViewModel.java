/*
 * Adds nothing to BaseViewModel beyond a constructor that takes an Application, so only the base
 * class's behaviour applies.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

public class VodMixActivityViewModel extends BaseViewModel {

    public VodMixActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
