/*
 * Produces a bitmap on demand, using the given context to load it.
 */
package com.cv.mobile.m.play.slider.image;

import android.content.Context;
import android.graphics.Bitmap;

interface SmartImage {
    Bitmap getBitmap(Context context);
}
