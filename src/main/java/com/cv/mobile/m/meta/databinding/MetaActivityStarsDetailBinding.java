/*
 * Abstract data-binding type for the star-detail screen, exposing a StarDetailView, a
 * RecyclerView, three HorRecycleView rows and the nested title-bar binding, plus one bindable
 * StarsDetailViewModel. The concrete subclass fills the view fields through the constructor and
 * implements the model setter; the getter here only returns what was stored. Overloads without a
 * component use DataBindingUtil's default component and forward to the ones taking it. Those pass
 * meta_activity_stars_detail to ViewDataBinding, which constructs the matching subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.starts.vm.StarsDetailViewModel;
import com.cv.mobile.m.meta.vod.widget.HorRecycleView;
import com.cv.mobile.m.meta.vod.widget.StarDetailView;

public abstract class MetaActivityStarsDetailBinding extends ViewDataBinding {
  @NonNull
  public final StarDetailView starsDetail;

  @NonNull
  public final RecyclerView starsDetailList;

  @NonNull
  public final HorRecycleView starsDevelopment;

  @NonNull
  public final HorRecycleView starsMovies;

  @NonNull
  public final HorRecycleView starsTv;

  @NonNull
  public final MetaTitleBarBinding titleBar;

  /**
   * Model slot written by the subclass's setter; null until a model is set.
   */
  @Bindable
  protected StarsDetailViewModel mStarsDetailViewModel;

  protected MetaActivityStarsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarDetailView starsDetail, RecyclerView starsDetailList,
      HorRecycleView starsDevelopment, HorRecycleView starsMovies, HorRecycleView starsTv,
      MetaTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starsDetail = starsDetail;
    this.starsDetailList = starsDetailList;
    this.starsDevelopment = starsDevelopment;
    this.starsMovies = starsMovies;
    this.starsTv = starsTv;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model in mStarsDetailViewModel; whether any view changes depends on
   * the subclass's executeBindings.
   */
  public abstract void setStarsDetailViewModel(@Nullable StarsDetailViewModel starsDetailViewModel);

  @Nullable
  public StarsDetailViewModel getStarsDetailViewModel() {
    return mStarsDetailViewModel;
  }

  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<MetaActivityStarsDetailBinding>inflateInternal(inflater, R.layout.meta_activity_stars_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must add the root to a hierarchy, for example through
    // setContentView.
    return ViewDataBinding.<MetaActivityStarsDetailBinding>inflateInternal(inflater, R.layout.meta_activity_stars_detail, null, false, component);
  }

  public static MetaActivityStarsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaActivityStarsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding mapping meta_activity_stars_detail to this binding
    // class.
    return (MetaActivityStarsDetailBinding)bind(component, view, R.layout.meta_activity_stars_detail);
  }
}
