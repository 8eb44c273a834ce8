/*
 * Three platform kinds; ordinal() follows the declared order, with HOT_MOBILE first.
 */
package com.cv.media.c.config.constant;

public enum Platform {
    HOT_MOBILE, MFC_MOBILE, MFC;
}
