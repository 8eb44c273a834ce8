/*
 * Declares the data-binding holder for the trailer fragment layout: it exposes the
 * TrailerMediaPlayer view and a bindable TrailerFragmentViewModel variable. The concrete subclass
 * supplies setTrailer and the binding work. The static inflate and bind methods all route into
 * ViewDataBinding with the same layout resource, which produces the concrete binding. The
 * overloads without a component pass DataBindingUtil's default component. getTrailer returns
 * whatever setTrailer last stored, or null before any call.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.trailer.TrailerFragmentViewModel;
import com.cv.mobile.m.play.trailer.TrailerMediaPlayer;

public abstract class MPlayLayoutFragmentTrailerBinding extends ViewDataBinding {
  @NonNull
  public final TrailerMediaPlayer vodMediaPlayer;

  @Bindable
  protected TrailerFragmentViewModel mTrailer;

  protected MPlayLayoutFragmentTrailerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrailerMediaPlayer vodMediaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodMediaPlayer = vodMediaPlayer;
  }

  public abstract void setTrailer(@Nullable TrailerFragmentViewModel trailer);

  @Nullable
  public TrailerFragmentViewModel getTrailer() {
    return mTrailer;
  }

  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MPlayLayoutFragmentTrailerBinding>inflateInternal(inflater, R.layout.m_play_layout_fragment_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MPlayLayoutFragmentTrailerBinding>inflateInternal(inflater, R.layout.m_play_layout_fragment_trailer, null, false, component);
  }

  public static MPlayLayoutFragmentTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MPlayLayoutFragmentTrailerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects which binding ViewDataBinding builds for the view. The result
    // is then cast to this type.
    return (MPlayLayoutFragmentTrailerBinding)bind(component, view, R.layout.m_play_layout_fragment_trailer);
  }
}
