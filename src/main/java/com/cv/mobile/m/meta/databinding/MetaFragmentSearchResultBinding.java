/*
 * Declares the search result layout's list and no-results text view, plus a bindable
 * SearchFragmentModel, on the data-binding ViewDataBinding base. The static inflate and bind
 * methods pass meta_fragment_search_result to the library. The library returns the concrete
 * subclass, which fills both views through the protected constructor and implements
 * setSearchFragmentModel.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.m.meta.vod.search.vm.SearchFragmentModel;

public abstract class MetaFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final VerticalListView searchList;

  @NonNull
  public final TextView searchNoList;

  /**
   * Holds whatever setSearchFragmentModel last received; it is null before the first call.
   */
  @Bindable
  protected SearchFragmentModel mSearchFragmentModel;

  /**
   * searchList and searchNoList arrive already found by the subclass from its mapped bindings
   * array.
   */
  protected MetaFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalListView searchList, TextView searchNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.searchNoList = searchNoList;
  }

  /**
   * The subclass implements this; its setVariable forwards the searchFragmentModel BR id here.
   */
  public abstract void setSearchFragmentModel(@Nullable SearchFragmentModel searchFragmentModel);

  @Nullable
  public SearchFragmentModel getSearchFragmentModel() {
    return mSearchFragmentModel;
  }

  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true.
    return ViewDataBinding.<MetaFragmentSearchResultBinding>inflateInternal(inflater, R.layout.meta_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MetaFragmentSearchResultBinding>inflateInternal(inflater, R.layout.meta_fragment_search_result, null, false, component);
  }

  public static MetaFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from meta_fragment_search_result, since that id
    // selects the binding class.
    return (MetaFragmentSearchResultBinding)bind(component, view, R.layout.meta_fragment_search_result);
  }
}
