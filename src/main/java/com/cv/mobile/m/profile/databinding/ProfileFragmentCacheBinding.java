/*
 * Gives typed access to the views of the profile_fragment_cache layout and holds the
 * CacheViewModel variable. The views are an app bar, an empty-state block with an icon, a title
 * and text, and a RecyclerView for content. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps an existing view; overloads without a component use
 * DataBindingUtil's default one. The subclass passes every view to the constructor and implements
 * setViewmodel, and getViewmodel returns the stored value.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.textview.RegularTextView;
import com.cv.mobile.m.profile.viewmodel.CacheViewModel;

public abstract class ProfileFragmentCacheBinding extends ViewDataBinding {
  @NonNull
  public final AppBar cacheAppbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RegularTextView emptyViewContent;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final RegularTextView emptyViewTitle;

  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected CacheViewModel mViewmodel;

  protected ProfileFragmentCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBar cacheAppbar, LinearLayout emptyView, RegularTextView emptyViewContent,
      ImageView emptyViewIcon, RegularTextView emptyViewTitle, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheAppbar = cacheAppbar;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
    this.rvContent = rvContent;
  }

  public abstract void setViewmodel(@Nullable CacheViewModel viewmodel);

  @Nullable
  public CacheViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentCacheBinding>inflateInternal(inflater, R.layout.profile_fragment_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentCacheBinding>inflateInternal(inflater, R.layout.profile_fragment_cache, null, false, component);
  }

  public static ProfileFragmentCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ProfileFragmentCacheBinding)bind(component, view, R.layout.profile_fragment_cache);
  }
}
