/*
 * Binds the m_play_layout_fragment_awards layout, whose root must be a FrameLayout, to typed
 * fields for a TextView and a ListView. inflate produces the tree and hands it to bind. bind
 * resolves both children by id and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutFragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView awardsDefaultView;

  @NonNull
  public final ListView awardsListView;

  private MPlayLayoutFragmentAwardsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView awardsDefaultView, @NonNull ListView awardsListView) {
    this.rootView = rootView;
    this.awardsDefaultView = awardsDefaultView;
    this.awardsListView = awardsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; the root is attached by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // awards_default_view is checked first, so if both views are missing, only that id is
    // reported.
    missingId: {
      id = R.id.awards_default_view;
      TextView awardsDefaultView = rootView.findViewById(id);
      if (awardsDefaultView == null) {
        break missingId;
      }

      id = R.id.awards_list_view;
      ListView awardsListView = rootView.findViewById(id);
      if (awardsListView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new MPlayLayoutFragmentAwardsBinding((FrameLayout) rootView, awardsDefaultView,
          awardsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
