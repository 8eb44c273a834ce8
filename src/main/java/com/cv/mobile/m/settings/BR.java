/*
 * Holds only integer variable ids; viewmodel is the id that FollowUsActivity returns from
 * getBindingVariable.
 */
package com.cv.mobile.m.settings;

/**
 * Ids of the data-binding variables of the settings module's layouts (what the data-binding compiler
 * would generate). The numbers are shared by every module's BR, so that the one
 * androidx.databinding.DataBinderMapperImpl can name them.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 7;
}
