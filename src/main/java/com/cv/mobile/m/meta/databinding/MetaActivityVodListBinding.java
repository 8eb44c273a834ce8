/*
 * Abstract data-binding type for the VOD list screen, exposing nested title-bar and empty-view
 * bindings, a VerticalListView and one bindable VodListViewModel. Overloads without a component
 * use DataBindingUtil's default component and forward to the ones taking it. Those pass
 * meta_activity_vod_list to ViewDataBinding, which builds the concrete subclass. The model setter
 * is left to that subclass; getVodListViewModel returns the stored value.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.m.meta.vod.list.vm.VodListViewModel;

public abstract class MetaActivityVodListBinding extends ViewDataBinding {
  @NonNull
  public final MetaTitleBarBinding titleBar;

  /**
   * Binding of the included empty-state layout; this class does not switch its visibility.
   */
  @NonNull
  public final MetaEmptyViewBinding vodEmptyView;

  @NonNull
  public final VerticalListView vodListView;

  /**
   * Model slot written by the subclass's setter; null until set.
   */
  @Bindable
  protected VodListViewModel mVodListViewModel;

  protected MetaActivityVodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MetaTitleBarBinding titleBar, MetaEmptyViewBinding vodEmptyView, VerticalListView vodListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.vodEmptyView = vodEmptyView;
    this.vodListView = vodListView;
  }

  /**
   * Implementations store the model; any effect on the views comes from the subclass's
   * executeBindings.
   */
  public abstract void setVodListViewModel(@Nullable VodListViewModel vodListViewModel);

  @Nullable
  public VodListViewModel getVodListViewModel() {
    // Returns the last model set, or null if none was assigned.
    return mVodListViewModel;
  }

  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<MetaActivityVodListBinding>inflateInternal(inflater, R.layout.meta_activity_vod_list, root, attachToRoot, component);
  }

  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach the root view itself.
    return ViewDataBinding.<MetaActivityVodListBinding>inflateInternal(inflater, R.layout.meta_activity_vod_list, null, false, component);
  }

  public static MetaActivityVodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaActivityVodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding mapping meta_activity_vod_list to this binding class.
    return (MetaActivityVodListBinding)bind(component, view, R.layout.meta_activity_vod_list);
  }
}
