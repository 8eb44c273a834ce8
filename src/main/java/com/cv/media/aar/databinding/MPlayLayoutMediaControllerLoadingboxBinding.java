/*
 * Binds the loading box layout, whose root is a RelativeLayout holding a ProgressBar and three
 * TextViews for extra info, percent and speed. inflate hands the inflated root to bind. bind finds
 * the bar and labels by id and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, as getRoot() and as
 * mediaLoadingBox, both the same RelativeLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerLoadingboxBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout, so getRoot() here returns RelativeLayout and bind
   * needs a root of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mediaLoadingBar;

  @NonNull
  public final RelativeLayout mediaLoadingBox;

  @NonNull
  public final TextView mediaLoadingExtraInfo;

  @NonNull
  public final TextView mediaLoadingPercent;

  @NonNull
  public final TextView mediaLoadingSpeed;

  private MPlayLayoutMediaControllerLoadingboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mediaLoadingBar, @NonNull RelativeLayout mediaLoadingBox,
      @NonNull TextView mediaLoadingExtraInfo, @NonNull TextView mediaLoadingPercent,
      @NonNull TextView mediaLoadingSpeed) {
    this.rootView = rootView;
    this.mediaLoadingBar = mediaLoadingBar;
    this.mediaLoadingBox = mediaLoadingBox;
    this.mediaLoadingExtraInfo = mediaLoadingExtraInfo;
    this.mediaLoadingPercent = mediaLoadingPercent;
    this.mediaLoadingSpeed = mediaLoadingSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerLoadingboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent gives the root layout params from that container even when it is not
   * attached; attaching, if asked for, is a separate addView call on a parent that must be
   * non-null.
   */
  @NonNull
  public static MPlayLayoutMediaControllerLoadingboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_loadingbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerLoadingboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The progress bar is checked first, so if it and any label are both missing, the message
      // names media_loading_bar.
      id = R.id.media_loading_bar;
      ProgressBar mediaLoadingBar = rootView.findViewById(id);
      if (mediaLoadingBar == null) {
        break missingId;
      }

      // Taken between the bar lookup and the label lookups; a root of the wrong type throws
      // ClassCastException here, after the bar check but before any label is checked.
      RelativeLayout mediaLoadingBox = (RelativeLayout) rootView;

      id = R.id.media_loading_extra_info;
      TextView mediaLoadingExtraInfo = rootView.findViewById(id);
      if (mediaLoadingExtraInfo == null) {
        break missingId;
      }

      id = R.id.media_loading_percent;
      TextView mediaLoadingPercent = rootView.findViewById(id);
      if (mediaLoadingPercent == null) {
        break missingId;
      }

      id = R.id.media_loading_speed;
      TextView mediaLoadingSpeed = rootView.findViewById(id);
      if (mediaLoadingSpeed == null) {
        break missingId;
      }

      return new MPlayLayoutMediaControllerLoadingboxBinding((RelativeLayout) rootView,
          mediaLoadingBar, mediaLoadingBox, mediaLoadingExtraInfo, mediaLoadingPercent,
          mediaLoadingSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
