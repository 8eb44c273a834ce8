/*
 * Declares the typed view fields and a bindable SearchViewModel slot for the search screen layout,
 * on top of the data-binding ViewDataBinding base. Instances come from the static inflate and bind
 * methods, which pass the layout id to the library. The library builds the concrete subclass,
 * which fills these fields through the protected constructor and implements setSearchViewModel.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.m.meta.vod.search.vm.SearchViewModel;
import com.suke.widget.SwitchButton;

public abstract class MetaFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView emptyTextView;

  @NonNull
  public final MediumTextView hotSearchTitle;

  @NonNull
  public final ImageButton metaBtnSearch;

  @NonNull
  public final SwitchButton metaBtnSwitchKids;

  @NonNull
  public final VerticalListView recommendationList;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final LinearLayout searchRoot;

  /**
   * Holds the last model given to setSearchViewModel; getSearchViewModel returns it as is, and it
   * stays null until set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found, in the order the subclass casts them.
   */
  protected MetaFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView emptyTextView, MediumTextView hotSearchTitle, ImageButton metaBtnSearch,
      SwitchButton metaBtnSwitchKids, VerticalListView recommendationList,
      AppCompatEditText searchEdit, LinearLayout searchRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.hotSearchTitle = hotSearchTitle;
    this.metaBtnSearch = metaBtnSearch;
    this.metaBtnSwitchKids = metaBtnSwitchKids;
    this.recommendationList = recommendationList;
    this.searchEdit = searchEdit;
    this.searchRoot = searchRoot;
  }

  /**
   * The subclass implements this; its setVariable routes the searchViewModel BR id here.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component, so they act like the
    // deprecated forms given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meta_fragment_search into root and attaches it there only when
    // attachToRoot is true.
    return ViewDataBinding.<MetaFragmentSearchBinding>inflateInternal(inflater, R.layout.meta_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container.
    return ViewDataBinding.<MetaFragmentSearchBinding>inflateInternal(inflater, R.layout.meta_fragment_search, null, false, component);
  }

  public static MetaFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast holds when view
    // came from meta_fragment_search.
    return (MetaFragmentSearchBinding)bind(component, view, R.layout.meta_fragment_search);
  }
}
