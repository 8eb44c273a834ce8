/*
 * Wraps the review layout, whose root is a LinearLayout, and holds its TextView and
 * MyExpandableListView children as fields. Each inflate overload inflates the layout and passes it
 * to bind. bind finds the TextView first, then the list, and builds the instance only when both
 * exist, or throws a NullPointerException naming the first one missing.
 */
package com.cv.media.aar.databinding;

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
    // The parent is used only for layout params here; false keeps the inflater from attaching, and
    // addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that could not be found
    // and the later search is skipped.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MPlayLayoutFragmentReviewBinding((LinearLayout) rootView, reviewDefaultView,
          reviewListView);
    }
    // The id is resolved to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
