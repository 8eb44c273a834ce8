/*
 * Declares the data-binding holder for the star awards screen: a recycler that can show an empty
 * state plus an included title bar. The implementation class fills these fields. The static
 * inflate and bind methods go through ViewDataBinding. The component-free overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones that accept a component
 * explicitly.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.EmptyRecyclerView;

public abstract class MetaStarAwardsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView recycleView;

  @NonNull
  public final MetaTitleBarBinding titleBar;

  protected MetaStarAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recycleView, MetaTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meta_star_awards and returns the binding created for that layout,
    // optionally attached to root.
    return ViewDataBinding.<MetaStarAwardsBinding>inflateInternal(inflater, R.layout.meta_star_awards, root, attachToRoot, component);
  }

  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the result is a detached hierarchy that the caller must add to a
    // parent.
    return ViewDataBinding.<MetaStarAwardsBinding>inflateInternal(inflater, R.layout.meta_star_awards, null, false, component);
  }

  public static MetaStarAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MetaStarAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by matching it against the
    // meta_star_awards layout id.
    return (MetaStarAwardsBinding)bind(component, view, R.layout.meta_star_awards);
  }
}
