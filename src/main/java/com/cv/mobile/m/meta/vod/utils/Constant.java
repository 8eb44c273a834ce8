/*
 * Category codes 1 to 4 for all, movies, TV and celebrities, held in non-final statics.
 */
package com.cv.mobile.m.meta.vod.utils;

public class Constant {

    public static int type_all = 1;
    public static int type_movies = 2;
    public static int type_tv = 3;
    public static int type_cele = 4;

}
