/*
 * Registry factory that creates an ImagePathCompletion for String models. It hands each one the
 * GlideUrl-to-InputStream loader that the multi-factory resolves, so completed URLs are fetched by
 * whichever network loader is registered for GlideUrl.
 */
package com.cv.mobile.c.ui.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class ImagePathFactory implements ModelLoaderFactory<String, InputStream> {
    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ImagePathCompletion(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Do nothing.
    }
}
