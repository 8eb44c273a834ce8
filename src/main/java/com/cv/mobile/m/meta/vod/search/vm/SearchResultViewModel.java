/*
 * Declares no fields or methods of its own; everything it offers comes from BaseViewModel, built
 * with the given Application.
 */
package com.cv.mobile.m.meta.vod.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

public class SearchResultViewModel extends BaseViewModel {

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }
}
