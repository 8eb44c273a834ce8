/*
 * Exposes the two views of the trailer player layout and routes every factory call through the
 * data-binding library. The four inflate overloads reduce to ViewDataBinding.inflateInternal with
 * this layout's id, and the two bind overloads reduce to ViewDataBinding.bind. Where no component
 * is given, DataBindingUtil.getDefaultComponent() fills it in. The library maps the layout id to
 * the concrete subclass it returns.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

/**
 * Data-binding base for m_play_layout_acitivity_trailer_play: the player box layout_player and the
 * player view vod_media_player inside it. The layout declares no variable.
 */
public abstract class MPlayLayoutAcitivityTrailerPlayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPlayer;

    @NonNull
    public final VodMediaPlayer vodMediaPlayer;

    /**
     * Protected so only subclasses build it; the three leading arguments go straight to
     * ViewDataBinding, and the two views are kept as given.
     */
    protected MPlayLayoutAcitivityTrailerPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPlayer, VodMediaPlayer vodMediaPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlayer = layoutPlayer;
        this.vodMediaPlayer = vodMediaPlayer;
    }

    @NonNull
    public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view bindings in this package, attachToRoot is passed through to the library
        // rather than handled by hand with addView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MPlayLayoutAcitivityTrailerPlayBinding>inflateInternal(inflater, R.layout.m_play_layout_acitivity_trailer_play, root, attachToRoot, component);
    }

    @NonNull
    public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so the inflated layout comes back detached from any parent.
        return ViewDataBinding.<MPlayLayoutAcitivityTrailerPlayBinding>inflateInternal(inflater, R.layout.m_play_layout_acitivity_trailer_play, null, false, component);
    }

    public static MPlayLayoutAcitivityTrailerPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Differs from the other bind only in letting the caller pick the component; the result of the
     * library call is cast to this type.
     */
    public static MPlayLayoutAcitivityTrailerPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of m_play_layout_acitivity_trailer_play, tagged "layout/m_play_layout_acitivity_trailer_play_0".
        return (MPlayLayoutAcitivityTrailerPlayBinding) bind(component, view, R.layout.m_play_layout_acitivity_trailer_play);
    }
}
