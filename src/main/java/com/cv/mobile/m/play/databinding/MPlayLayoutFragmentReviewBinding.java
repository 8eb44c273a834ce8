/*
 * Binds the review layout: a LinearLayout root holding a default text view and a
 * MyExpandableListView. bind finds both by id, default view first, and only builds the object when
 * both exist. inflate runs the same check on a newly inflated tree, optionally added to a parent.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.view.MyExpandableListView;

public final class MPlayLayoutFragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewDefaultView;

  /**
   * The view with id review_list_view must be a MyExpandableListView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyExpandableListView reviewListView;

  private MPlayLayoutFragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewDefaultView, @NonNull MyExpandableListView reviewListView) {
    this.rootView = rootView;
    this.reviewDefaultView = reviewDefaultView;
    this.reviewListView = reviewListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params to the root, which a null parent
    // skips. The root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.review_default_view;
      TextView reviewDefaultView = rootView.findViewById(id);
      if (reviewDefaultView == null) {
        break missingId;
      }

      id = R.id.review_list_view;
      MyExpandableListView reviewListView = rootView.findViewById(id);
      if (reviewListView == null) {
        break missingId;
      }

      return new MPlayLayoutFragmentReviewBinding((LinearLayout) rootView, reviewDefaultView,
          reviewListView);
    }
    // With review_default_view absent, id still holds that first value, so the message names it
    // even if the list view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
