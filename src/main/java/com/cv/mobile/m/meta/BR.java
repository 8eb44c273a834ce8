/*
 * Constant ids for this module's data-binding variables; a page returns one from
 * getBindingVariable so the binding knows which layout variable receives its view model.
 */
package com.cv.mobile.m.meta;

/**
 * Ids of the data-binding variables of the meta module's layouts (what the data-binding compiler
 * would generate). The numbers are shared by every module's BR, so that the one
 * androidx.databinding.DataBinderMapperImpl can name them.
 */
public class BR {
    public static final int _all = 0;

    public static final int searchFragmentModel = 3;

    public static final int searchViewModel = 4;

    public static final int starsDetailViewModel = 5;

    public static final int vodListViewModel = 9;
}
