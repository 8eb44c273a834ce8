/*
 * Binds the parent guide layout: a frame root holding a default text view and a ListView. bind
 * resolves the two ids in order and throws, naming the first one it cannot find. inflate is bind
 * applied to a freshly inflated copy of the layout, optionally added to a parent.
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
    // Returns the same root that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_parent_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so the search covers the whole tree under it,
      // not only direct children.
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

      return new MPlayLayoutFragmentParentGuideBinding((FrameLayout) rootView,
          parentGuideDefaultView, parentGuideListView);
    }
    // If parent_guide_list_view is absent, id still holds its value from the second lookup, so the
    // message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
