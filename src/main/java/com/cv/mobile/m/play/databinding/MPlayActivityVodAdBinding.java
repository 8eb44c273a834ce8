/*
 * Abstract data-binding class for the ad page layout, exposing its WebView and a bindable
 * VodAdViewModel variable. Each static inflate and bind overload either fills in DataBindingUtil's
 * default component or takes one from the caller, then delegates to ViewDataBinding, which returns
 * a concrete subclass. That subclass implements setVodAd, and getVodAd only reads back the
 * protected field that such an implementation writes.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.model.VodAdViewModel;

/**
 * Data-binding base for m_play_activity_vod_ad: the ad page's WebView vod_ad_wv, with the
 * VodAdViewModel as its variable vodAd.
 */
public abstract class MPlayActivityVodAdBinding extends ViewDataBinding {
    @NonNull
    public final WebView vodAdWv;

    /**
     * Protected so the subclass's setVodAd can store the model here; it stays null until setVodAd
     * is called, and getVodAd returns null until then.
     */
    @Bindable
    protected VodAdViewModel mVodAd;

    /**
     * The binding component and local field count go unchanged to ViewDataBinding, which uses the
     * count to size its tracking of observed variables.
     */
    protected MPlayActivityVodAdBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView vodAdWv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vodAdWv = vodAdWv;
    }

    /**
     * Declared abstract so the concrete binding can store the model and schedule a rebind of the
     * views that depend on it.
     */
    public abstract void setVodAd(@Nullable VodAdViewModel vodAd);

    @Nullable
    public VodAdViewModel getVodAd() {
        return mVodAd;
    }

    @NonNull
    public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component all go through DataBindingUtil.getDefaultComponent, so
        // an app-wide default component applies unless one is passed explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MPlayActivityVodAdBinding>inflateInternal(inflater, R.layout.m_play_activity_vod_ad, root, attachToRoot, component);
    }

    @NonNull
    public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller is responsible for adding the returned
        // root to a view hierarchy.
        return ViewDataBinding.<MPlayActivityVodAdBinding>inflateInternal(inflater, R.layout.m_play_activity_vod_ad, null, false, component);
    }

    public static MPlayActivityVodAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when the view was inflated from this same layout; a view from another
     * layout yields a different binding type or an error from bind.
     */
    public static MPlayActivityVodAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of m_play_activity_vod_ad, tagged "layout/m_play_activity_vod_ad_0".
        return (MPlayActivityVodAdBinding) bind(component, view, R.layout.m_play_activity_vod_ad);
    }
}
