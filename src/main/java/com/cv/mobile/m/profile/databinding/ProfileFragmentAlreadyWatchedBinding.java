/*
 * Gives typed access to the profile_fragment_already_watched layout and holds the
 * AlreadyWatchedViewModel variable. The layout's only captured view is an included vodmix layout,
 * exposed as its own ProfileVodmixLayoutBinding. Instances come from the static inflate overloads,
 * which inflate the layout, or from bind, which wraps a view that is already inflated; overloads
 * without a component pass DataBindingUtil's default one. Subclasses supply the nested binding in
 * the constructor and implement setViewmodel, and getViewmodel returns the stored value from
 * mViewmodel.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.viewmodel.AlreadyWatchedViewModel;

public abstract class ProfileFragmentAlreadyWatchedBinding extends ViewDataBinding {
  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  @Bindable
  protected AlreadyWatchedViewModel mViewmodel;

  protected ProfileFragmentAlreadyWatchedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileVodmixLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable AlreadyWatchedViewModel viewmodel);

  @Nullable
  public AlreadyWatchedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentAlreadyWatchedBinding>inflateInternal(inflater, R.layout.profile_fragment_already_watched, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ProfileFragmentAlreadyWatchedBinding>inflateInternal(inflater, R.layout.profile_fragment_already_watched, null, false, component);
  }

  public static ProfileFragmentAlreadyWatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentAlreadyWatchedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileFragmentAlreadyWatchedBinding)bind(component, view, R.layout.profile_fragment_already_watched);
  }
}
