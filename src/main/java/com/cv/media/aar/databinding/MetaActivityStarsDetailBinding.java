/*
 * Binds the views of the meta_activity_stars_detail layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate method inflates the layout and hands the root to
 * bind. bind finds each child by id in a fixed order, wraps the title bar view in its own
 * MetaTitleBarBinding, and builds the instance through the private constructor. A view that is not
 * found stops the process with an exception instead of leaving a null field.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.HorRecycleView;
import com.cv.mobile.m.meta.vod.widget.StarDetailView;

public final class MetaActivityStarsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Nested binding for the title bar, built by MetaTitleBarBinding.bind from the view found under
   * R.id.titleBar rather than kept as a raw View.
   */
  @NonNull
  public final MetaTitleBarBinding titleBar;

  private MetaActivityStarsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StarDetailView starsDetail, @NonNull RecyclerView starsDetailList,
      @NonNull HorRecycleView starsDevelopment, @NonNull HorRecycleView starsMovies,
      @NonNull HorRecycleView starsTv, @NonNull MetaTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.starsDetail = starsDetail;
    this.starsDetailList = starsDetailList;
    this.starsDevelopment = starsDevelopment;
    this.starsMovies = starsMovies;
    this.starsTv = starsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityStarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for the root's layout params
    // while attaching is done separately below. When attachToParent is true, parent must not be
    // null or addView is called on null.
    View root = inflater.inflate(R.layout.meta_activity_stars_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivityStarsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before checking the result, so a break leaves id naming the
    // first view that was not found. For example, if starsDetail is found but starsDetailList is
    // not, id stays R.id.starsDetailList and the exception reports that name.
    missingId: {
      id = R.id.starsDetail;
      StarDetailView starsDetail = (StarDetailView) rootView.findViewById(id);
      if (starsDetail == null) {
        break missingId;
      }

      id = R.id.starsDetailList;
      RecyclerView starsDetailList = (RecyclerView) rootView.findViewById(id);
      if (starsDetailList == null) {
        break missingId;
      }

      id = R.id.starsDevelopment;
      HorRecycleView starsDevelopment = (HorRecycleView) rootView.findViewById(id);
      if (starsDevelopment == null) {
        break missingId;
      }

      id = R.id.starsMovies;
      HorRecycleView starsMovies = (HorRecycleView) rootView.findViewById(id);
      if (starsMovies == null) {
        break missingId;
      }

      id = R.id.starsTv;
      HorRecycleView starsTv = (HorRecycleView) rootView.findViewById(id);
      if (starsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      MetaTitleBarBinding binding_titleBar = MetaTitleBarBinding.bind(titleBar);

      return new MetaActivityStarsDetailBinding((LinearLayout) rootView, starsDetail, starsDetailList,
          starsDevelopment, starsMovies, starsTv, binding_titleBar);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // the failed id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
