/*
 * Holds the views of the trailer section layout: a frame root with a text view and an
 * ExpandableGridView. inflate and bind both end in bind, which checks both ids before building the
 * object. A layout lacking either view therefore yields a NullPointerException naming it, not a
 * half-filled binding.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.view.ExpandableGridView;

public final class MPlayLayoutFragmentDetailTrailerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trailerDefaultView;

  @NonNull
  public final ExpandableGridView trailerView;

  private MPlayLayoutFragmentDetailTrailerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView trailerDefaultView, @NonNull ExpandableGridView trailerView) {
    this.rootView = rootView;
    this.trailerDefaultView = trailerDefaultView;
    this.trailerView = trailerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentDetailTrailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentDetailTrailerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater, container, true) inflates with container's layout params,
    // adds the root to container, then binds it. With false, the root keeps those params but stays
    // detached.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_detail_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentDetailTrailerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trailer_default_view;
      TextView trailerDefaultView = rootView.findViewById(id);
      if (trailerDefaultView == null) {
        break missingId;
      }

      id = R.id.trailer_view;
      ExpandableGridView trailerView = rootView.findViewById(id);
      if (trailerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose top view is another type throws
      // ClassCastException.
      return new MPlayLayoutFragmentDetailTrailerBinding((FrameLayout) rootView, trailerDefaultView,
          trailerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
