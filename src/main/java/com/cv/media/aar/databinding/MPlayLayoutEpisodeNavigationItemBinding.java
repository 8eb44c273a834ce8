/*
 * Binds the m_play_layout_episode_navigation_item layout, a LinearLayout root holding one
 * FontTextView, to a typed field for that text view. inflate builds the tree and bind checks for
 * tv_episode_list_title. If that view is absent, bind throws a NullPointerException naming it.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutEpisodeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvEpisodeListTitle;

  private MPlayLayoutEpisodeNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvEpisodeListTitle) {
    this.rootView = rootView;
    this.tvEpisodeListTitle = tvEpisodeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_episode_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // With a single lookup, the only id this block can report is tv_episode_list_title.
    missingId: {
      id = R.id.tv_episode_list_title;
      FontTextView tvEpisodeListTitle = rootView.findViewById(id);
      if (tvEpisodeListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MPlayLayoutEpisodeNavigationItemBinding((LinearLayout) rootView, tvEpisodeListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
