/*
 * Binds the media player loading box layout to typed fields for its progress bar and its three
 * text views. The inflate overloads build the tree and delegate to bind, which finds each child by
 * id and fails on the first one missing. The root RelativeLayout is exposed both through getRoot
 * and as the mediaLoadingBox field.
 */
package com.cv.mobile.m.play.databinding;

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

public final class MPlayLayoutMediaPlayerLoadingboxBinding implements ViewBinding {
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

  private MPlayLayoutMediaPlayerLoadingboxBinding(@NonNull RelativeLayout rootView,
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
  public static MPlayLayoutMediaPlayerLoadingboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaPlayerLoadingboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params. Attaching happens through addView, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.m_play_layout_media_player_loadingbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaPlayerLoadingboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id identifies the view that was not
    // found.
    missingId: {
      id = R.id.media_loading_bar;
      ProgressBar mediaLoadingBar = rootView.findViewById(id);
      if (mediaLoadingBar == null) {
        break missingId;
      }

      // The loading box is the root itself, so it is cast rather than looked up and can never
      // trigger the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException here.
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

      // mediaLoadingBox and rootView end up as the same object.
      return new MPlayLayoutMediaPlayerLoadingboxBinding((RelativeLayout) rootView, mediaLoadingBar,
          mediaLoadingBox, mediaLoadingExtraInfo, mediaLoadingPercent, mediaLoadingSpeed);
    }
    // The resource name replaces the bare integer, so the exception points at the exact layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
