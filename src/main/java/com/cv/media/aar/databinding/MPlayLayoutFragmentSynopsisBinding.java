/*
 * Wraps an inflated synopsis layout, a FrameLayout holding a TextView and a ListView, in an object
 * whose final fields give typed access to those two children. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class MPlayLayoutFragmentSynopsisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView synopsisDefaultView;

  @NonNull
  public final ListView synopsisListView;

  private MPlayLayoutFragmentSynopsisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView synopsisDefaultView, @NonNull ListView synopsisListView) {
    this.rootView = rootView;
    this.synopsisDefaultView = synopsisDefaultView;
    this.synopsisListView = synopsisListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the parent only supplies layout
    // parameters; it is added separately below when asked.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing resource,
    // so the message below names that id.
    missingId: {
      id = R.id.synopsis_default_view;
      TextView synopsisDefaultView = rootView.findViewById(id);
      if (synopsisDefaultView == null) {
        break missingId;
      }

      id = R.id.synopsis_list_view;
      ListView synopsisListView = rootView.findViewById(id);
      if (synopsisListView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a FrameLayout.
      return new MPlayLayoutFragmentSynopsisBinding((FrameLayout) rootView, synopsisDefaultView,
          synopsisListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
