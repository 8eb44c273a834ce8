/*
 * Binds the right box layout, a LinearLayout root holding a ListView for subtitles, into a binding
 * with the list and the root. inflate hands the inflated root to bind. bind casts the root, looks
 * up the list by id, and returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerRightboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout mediaRightbox;

  @NonNull
  public final ListView mediaSubtitlesList;

  private MPlayLayoutMediaControllerRightboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediaRightbox, @NonNull ListView mediaSubtitlesList) {
    this.rootView = rootView;
    this.mediaRightbox = mediaRightbox;
    this.mediaSubtitlesList = mediaSubtitlesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_rightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the list is searched; the throw below is reached only when the
    // subtitle list is missing.
    missingId: {
      LinearLayout mediaRightbox = (LinearLayout) rootView;

      id = R.id.media_subtitles_list;
      ListView mediaSubtitlesList = rootView.findViewById(id);
      if (mediaSubtitlesList == null) {
        break missingId;
      }

      return new MPlayLayoutMediaControllerRightboxBinding((LinearLayout) rootView, mediaRightbox,
          mediaSubtitlesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
