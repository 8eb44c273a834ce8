/*
 * Base class for loaders whose pages are plain ImageViews; a subclass only has to supply
 * displayImage.
 */
package com.cv.mobile.c.ui.youthbanner;

import android.content.Context;
import android.widget.ImageView;

/**
 * An {@link ImageLoaderInterface} whose pages are plain ImageViews.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
