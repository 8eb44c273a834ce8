/*
 * Holds url and type LiveData for a web view screen; construction only hands the application to
 * BaseViewModel and sets no values.
 */
package com.cv.mobile.m.settings.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

public class WebViewActivityViewModel extends BaseViewModel {

    private MutableLiveData<String> url = new MutableLiveData<>();
    private MutableLiveData<Integer> type = new MutableLiveData<>();

    public WebViewActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {

    }
}
