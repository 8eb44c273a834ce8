/*
 * Turns relative image paths into full request URLs for Glide. handles() accepts any non-empty
 * string that is not an http, https or android.resource URI. getUrl() then puts the static
 * HOST_URL in front of it and, when a target size is known, appends fit-mode resize parameters.
 * The resulting string is fetched by the GlideUrl loader passed to the constructor.
 */
package com.cv.mobile.c.ui.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;

public class ImagePathCompletion extends BaseGlideUrlLoader<String> {
    private final String MODE_FIT = "mfit";
    private final String MODE_Fill = "fill";
    private final String MODE_Pad = "pad";
    private final String MODE_Fixed = "fixed";

    /**
     * Shared by all instances. It must be assigned before any relative path is loaded, because
     * getUrl() concatenates it as is.
     */
    public static String HOST_URL;

    protected ImagePathCompletion(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    protected ImagePathCompletion(ModelLoader<GlideUrl, InputStream> concreteLoader, @Nullable ModelCache<String, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    @Override
    protected String getUrl(String url, int width, int height, Options options) {
        // Adds a missing leading slash so the path joins HOST_URL with a separator, e.g.
        // "img/a.png" becomes "/img/a.png".
        if (!StringUtils.startsWithIgnoreCase(url, "/")) {
            url = "/" + url;
        }
        url = HOST_URL + url;

        // Integer.MIN_VALUE is Glide's original-size marker, so no resize parameters are sent for
        // it. Example: path "/a.png", width 200, height 100 gives HOST_URL +
        // "/a.png&mode=mfit&width=200&height=100&limit=true&type=dummy.png". Height is not checked
        // on its own.
        if (width != Integer.MIN_VALUE) {
            url = url + "&mode=" + MODE_FIT + "&width=" + width + "&height=" + height +
                    "&limit=true&type=dummy.png";
        }

        return url;
    }

    /**
     * Handles only non-empty relative paths; full http(s) and android.resource URIs are left to other loaders.
     */
    @Override
    public boolean handles(@NonNull String url) {
        return !url.isEmpty() && !StringUtils.startsWithIgnoreCase(url, "http://") &&
                !StringUtils.startsWithIgnoreCase(url, "https://") &&
                !StringUtils.startsWithIgnoreCase(url, "android.resource://");
    }
}
