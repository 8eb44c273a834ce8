/*
 * Abstract data-binding type for the search-result layout, exposing the tab strip, the ViewPager2
 * and the nested title-bar binding as fields set once in the constructor. Overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one. Those pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. No bindable variable is declared, so this type has no setters.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MetaActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout metaSearchTabLayout;

  @NonNull
  public final ViewPager2 metaSearchViewPager2;

  /**
   * Binding of the included title bar; its child views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final MetaTitleBarBinding titleBar;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
   * passes 0.
   */
  protected MetaActivitySearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout metaSearchTabLayout, ViewPager2 metaSearchViewPager2,
      MetaTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metaSearchTabLayout = metaSearchTabLayout;
    this.metaSearchViewPager2 = metaSearchViewPager2;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<MetaActivitySearchResultBinding>inflateInternal(inflater, R.layout.meta_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root view to a hierarchy itself.
    return ViewDataBinding.<MetaActivitySearchResultBinding>inflateInternal(inflater, R.layout.meta_activity_search_result, null, false, component);
  }

  public static MetaActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving the binding class from
    // meta_activity_search_result; a view inflated from another layout does not yield this type.
    return (MetaActivitySearchResultBinding)bind(component, view, R.layout.meta_activity_search_result);
  }
}
