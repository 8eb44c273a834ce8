/*
 * Gives typed access to the favorites fragment layout. Each inflate or bind overload returns a
 * binding whose refreshLayout field holds the nested ProfileVodmixLayoutBinding of the refresh
 * view, with a slot for a FavoriteViewModel. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind. The view model is read through
 * getViewmodel and written only through setViewmodel, which ProfileFragmentFavoritesBindingImpl
 * implements.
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
import com.cv.mobile.m.profile.viewmodel.FavoriteViewModel;

public abstract class ProfileFragmentFavoritesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the refreshLayout id, and
   * never reassigned.
   */
  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  @Bindable
  protected FavoriteViewModel mViewmodel;

  protected ProfileFragmentFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileVodmixLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable FavoriteViewModel viewmodel);

  @Nullable
  public FavoriteViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the layout through the default component, so callers that never configured a
    // DataBindingComponent still get a working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileFragmentFavoritesBinding>inflateInternal(inflater, R.layout.profile_fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until a
    // caller adds it to one.
    return ViewDataBinding.<ProfileFragmentFavoritesBinding>inflateInternal(inflater, R.layout.profile_fragment_favorites, null, false, component);
  }

  public static ProfileFragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id on view, and the
    // result is cast to this type.
    return (ProfileFragmentFavoritesBinding)bind(component, view, R.layout.profile_fragment_favorites);
  }
}
