/*
 * The values are fixed by that shared numbering. Changing one here alone would point bindings at a
 * different variable.
 */
package com.cv.mobile.m.play;

/**
 * Ids of the data-binding variables of the play module's layouts (what the data-binding compiler
 * would generate). The numbers are shared by every module's BR, so that the one
 * androidx.databinding.DataBinderMapperImpl can name them.
 */
public class BR {
    public static final int _all = 0;

    public static final int Trailer = 1;

    public static final int vodAd = 8;
}
