/*
 * Wraps the synopsis fragment layout, a FrameLayout holding a TextView and a ListView, so callers
 * reach both children through final fields. Either inflate overload creates the view tree and
 * passes it to bind, which finds each child by id and builds the holder. bind can also be called
 * directly on a tree inflated elsewhere.
 */
package com.cv.mobile.m.play.databinding;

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
    // With no parent, the root's layout_ attributes are not applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to that
    // parent. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The default view is checked before the list, so if both are absent the exception names
      // synopsis_default_view.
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

      // The root must be a FrameLayout; another top view type makes this cast throw
      // ClassCastException instead of the missing-view message.
      return new MPlayLayoutFragmentSynopsisBinding((FrameLayout) rootView, synopsisDefaultView,
          synopsisListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
