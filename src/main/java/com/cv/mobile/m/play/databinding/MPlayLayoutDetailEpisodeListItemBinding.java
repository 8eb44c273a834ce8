/*
 * Holds the views of one episode list row, a title, a release date and a status image under a
 * LinearLayout root, so code filling the row can set them through fields. inflate produces the row
 * and hands it to bind. bind resolves all three ids before building the object, or throws naming
 * the first one missing.
 */
package com.cv.mobile.m.play.databinding;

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

/** @noinspection ALL*/
public final class MPlayLayoutDetailEpisodeListItemBinding implements ViewBinding {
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
    // The parent is given only so the row's root gets layout params suited to it. Returning the
    // unattached root keeps bind working on the row itself rather than on the parent.
    View root = inflater.inflate(R.layout.m_play_layout_detail_episode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailEpisodeListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The release date is checked first, so when several views are missing the message names
      // episode_item_releaseDate.
      id = R.id.episode_item_releaseDate;
      FontTextView episodeItemReleaseDate = (FontTextView) rootView.findViewById(id);
      if (episodeItemReleaseDate == null) {
        break missingId;
      }

      id = R.id.episode_item_status_iv;
      ImageView episodeItemStatusIv = (ImageView) rootView.findViewById(id);
      if (episodeItemStatusIv == null) {
        break missingId;
      }

      id = R.id.episode_item_title;
      MarqueeTextView episodeItemTitle = (MarqueeTextView) (Object) rootView.findViewById(id);
      if (episodeItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row layout with another root type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new MPlayLayoutDetailEpisodeListItemBinding((LinearLayout) rootView,
          episodeItemReleaseDate, episodeItemStatusIv, episodeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
