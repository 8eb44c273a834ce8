/*
 * Gives typed access to the history fragment layout through a binding that exposes the nested
 * refreshLayout binding and holds a HistoryViewModel. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one. The deprecated overloads then resolve
 * R.layout.profile_fragment_history through ViewDataBinding. Callers write the view model only
 * through setViewmodel, which ProfileFragmentHistoryBindingImpl implements; getViewmodel returns
 * whatever was last stored, or null before any set.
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
import com.cv.mobile.m.profile.viewmodel.HistoryViewModel;

public abstract class ProfileFragmentHistoryBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the constructor argument, so it always refers to the same nested
   * binding for the lifetime of this object.
   */
  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  @Bindable
  protected HistoryViewModel mViewmodel;

  protected ProfileFragmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileVodmixLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable HistoryViewModel viewmodel);

  @Nullable
  public HistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_fragment_history; root is attached to only when attachToRoot is
    // true, otherwise it just provides layout parameters.
    return ViewDataBinding.<ProfileFragmentHistoryBinding>inflateInternal(inflater, R.layout.profile_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ProfileFragmentHistoryBinding>inflateInternal(inflater, R.layout.profile_fragment_history, null, false, component);
  }

  public static ProfileFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for this layout id on the given view.
    return (ProfileFragmentHistoryBinding)bind(component, view, R.layout.profile_fragment_history);
  }
}
