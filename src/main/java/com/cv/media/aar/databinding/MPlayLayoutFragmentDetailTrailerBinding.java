/*
 * Wraps the trailer layout, whose root is a FrameLayout, and keeps references to a TextView and an
 * ExpandableGridView found inside it. The inflate overloads inflate the layout, attach it only on
 * request, and hand it to bind. bind looks up the TextView and then the grid, and throws if either
 * is absent.
 */
package com.cv.media.aar.databinding;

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
  public static MPlayLayoutFragmentDetailTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentDetailTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false gives the root correct layout params without adding it; addView
    // below is the only point where it is attached.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_detail_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentDetailTrailerBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the first child not found, so the error below names exactly that
    // view; for example, a missing trailer_view yields a message with that name.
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

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new MPlayLayoutFragmentDetailTrailerBinding((FrameLayout) rootView, trailerDefaultView,
          trailerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
