/*
 * Holds the views of an episode list item layout: a release date text, a status image and a
 * scrolling title. The inflate overloads build the view tree and hand it to bind. bind finds each
 * child by id and returns the holder, or throws naming the first missing id.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.media.lib.ui.text.MarqueeTextView;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutDetailEpisodeListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; a different root element throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView episodeItemReleaseDate;

  @NonNull
  public final ImageView episodeItemStatusIv;

  @NonNull
  public final MarqueeTextView episodeItemTitle;

  private MPlayLayoutDetailEpisodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView episodeItemReleaseDate, @NonNull ImageView episodeItemStatusIv,
      @NonNull MarqueeTextView episodeItemTitle) {
    this.rootView = rootView;
    this.episodeItemReleaseDate = episodeItemReleaseDate;
    this.episodeItemStatusIv = episodeItemStatusIv;
    this.episodeItemTitle = episodeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDetailEpisodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailEpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is added by hand below, so parent only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_detail_episode_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailEpisodeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the exception names exactly
    // the view that was missing.
    missingId: {
      id = R.id.episode_item_releaseDate;
      FontTextView episodeItemReleaseDate = rootView.findViewById(id);
      if (episodeItemReleaseDate == null) {
        break missingId;
      }

      id = R.id.episode_item_status_iv;
      ImageView episodeItemStatusIv = rootView.findViewById(id);
      if (episodeItemStatusIv == null) {
        break missingId;
      }

      id = R.id.episode_item_title;
      MarqueeTextView episodeItemTitle = rootView.findViewById(id);
      if (episodeItemTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type is reported
      // only when no child is missing.
      return new MPlayLayoutDetailEpisodeListItemBinding((LinearLayout) rootView,
          episodeItemReleaseDate, episodeItemStatusIv, episodeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
