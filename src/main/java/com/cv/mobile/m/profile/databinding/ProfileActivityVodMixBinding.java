/*
 * Gives typed access to the views of the profile_activity_vod_mix layout and holds its
 * VodMixActivityViewModel variable. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the layout, and bind wraps a view that is already inflated. Every overload
 * that takes no component falls back to DataBindingUtil's default component. Subclasses fill the
 * view field through the constructor and implement setViewmodel, and getViewmodel reads the value
 * back from the shared mViewmodel field.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.viewmodel.VodMixActivityViewModel;

public abstract class ProfileActivityVodMixBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  @Bindable
  protected VodMixActivityViewModel mViewmodel;

  protected ProfileActivityVodMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewmodel(@Nullable VodMixActivityViewModel viewmodel);

  @Nullable
  public VodMixActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileActivityVodMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityVodMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<ProfileActivityVodMixBinding>inflateInternal(inflater, R.layout.profile_activity_vod_mix, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityVodMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityVodMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityVodMixBinding>inflateInternal(inflater, R.layout.profile_activity_vod_mix, null, false, component);
  }

  public static ProfileActivityVodMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityVodMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileActivityVodMixBinding)bind(component, view, R.layout.profile_activity_vod_mix);
  }
}
