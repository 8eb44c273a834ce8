// Stand-in for the router library com.vod.android.arouter (not served by any registry): one navigation request (path, extras, flags).
package com.vod.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.vod.android.arouter.facade.callback.NavCallback;
import com.vod.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Built by {@code ARouter.build(path)}. The extras become the started activity's intent extras or
 * the created fragment's arguments.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    /**
     * Adds all entries of the bundle; a null bundle adds nothing.
     */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withBundle(Bundle bundle) {
        return with(bundle);
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * Intent flags for an activity route.
     */
    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Activity transition applied after the start when navigating from an activity.
     */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    /**
     * Activity route: starts it (after the interceptors) and returns null. Fragment route: returns
     * a new instance. Provider route: returns the provider. Unknown path: null.
     */
    public Object navigation(Context context, NavCallback callback) {
        return ARouter.getInstance().navigation(context, this, callback);
    }
}
