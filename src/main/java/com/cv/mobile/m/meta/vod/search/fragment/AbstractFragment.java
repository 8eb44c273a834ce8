/*
 * Serves as the base class for the search page fragments, fixing their ViewModel and binding type
 * parameters and adding a public refreshing flag.
 */
package com.cv.mobile.m.meta.vod.search.fragment;

import androidx.databinding.ViewDataBinding;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvvm.MVVMBaseFragment;

/**
 * 搜索页面Fragment的父类，指定
 * 自身的ViewModel类和Binding类
 */
public abstract class AbstractFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends MVVMBaseFragment<VM, T> {



    public boolean isRefreshing = false;



}
