/*
 * Contract for a banner's image code: createImageView makes a page view of type T, and
 * displayImage shows the given path's image in such a view.
 */
package com.cv.mobile.c.ui.youthbanner;

import android.content.Context;
import android.view.View;

/**
 * Makes the page views of a {@link Banner} and shows an image (any "path" object the banner was
 * given) in them.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
