/*
 * Wraps the parent-guide layout, whose root is a FrameLayout, and holds its TextView and ListView
 * children as fields. Both inflate overloads inflate the layout and call bind. bind resolves the
 * TextView first and the ListView second, then builds the instance, or throws a
 * NullPointerException that names the first missing child.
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

public final class MPlayLayoutFragmentParentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView parentGuideDefaultView;

  @NonNull
  public final ListView parentGuideListView;

  private MPlayLayoutFragmentParentGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView parentGuideDefaultView, @NonNull ListView parentGuideListView) {
    this.rootView = rootView;
    this.parentGuideDefaultView = parentGuideDefaultView;
    this.parentGuideListView = parentGuideListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; with false it
    // does not attach, and the addView call below does that when asked.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_parent_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still points at the view that was not
    // found.
    missingId: {
      id = R.id.parent_guide_default_view;
      TextView parentGuideDefaultView = rootView.findViewById(id);
      if (parentGuideDefaultView == null) {
        break missingId;
      }

      id = R.id.parent_guide_list_view;
      ListView parentGuideListView = rootView.findViewById(id);
      if (parentGuideListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MPlayLayoutFragmentParentGuideBinding((FrameLayout) rootView,
          parentGuideDefaultView, parentGuideListView);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
