/*
 * Holds no state or behaviour of its own; it only passes the Application to BaseViewModel.
 */
package com.cv.mobile.m.play.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

public class VodAdViewModel extends BaseViewModel {

    public VodAdViewModel(@NonNull Application application) {
        super(application);
    }

}
