/*
 * Binds the m_play_layout_episode_navigation_item layout, which has a LinearLayout root, to its
 * one title text view. inflate creates the layout and passes the root to bind. If the title id is
 * absent, bind throws a NullPointerException naming it.
 */
package com.cv.mobile.m.play.databinding;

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
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.m_play_layout_episode_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutEpisodeNavigationItemBinding bind(@NonNull View rootView) {
    // With only one view to check, the failure is thrown right here, with no labeled block to
    // break out of.
    int id = R.id.tv_episode_list_title;
    FontTextView tvEpisodeListTitle = (FontTextView) rootView.findViewById(id);
    if (tvEpisodeListTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new MPlayLayoutEpisodeNavigationItemBinding((LinearLayout) rootView, tvEpisodeListTitle);
  }
}
