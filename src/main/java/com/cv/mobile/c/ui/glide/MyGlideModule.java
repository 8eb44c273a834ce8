/*
 * Glide library module that sets loading behavior when components are registered. It changes the
 * bitmap pool's size-match multiple, places the relative-path String loader ahead of the built-in
 * ones, and replaces the GlideUrl network loader with an OkHttp client that has 30-second connect,
 * write and read timeouts.
 */
package com.cv.mobile.c.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.SizeConfigStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public final class MyGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        //修改池大小
        SizeConfigStrategy.MAX_SIZE_MULTIPLE = 4;

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);


        // prepend puts this loader ahead of the String loaders already registered, so relative
        // paths reach it first. Because handles() rejects full URIs, those fall through to the
        // other loaders.
        registry.prepend(String.class, InputStream.class, new ImagePathFactory());
        // replace drops the GlideUrl loaders registered before it. The raw ModelLoaderFactory cast
        // fits the OkHttp factory to replace()'s generic parameters.
        registry.replace(GlideUrl.class, InputStream.class, (ModelLoaderFactory) new OkHttpUrlLoader.Factory(builder.build()));


    }


}
