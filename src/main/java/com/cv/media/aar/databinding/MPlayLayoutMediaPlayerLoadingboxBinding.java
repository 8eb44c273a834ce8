/*
 * Binds the media player's loading overlay, a RelativeLayout holding a progress bar and three text
 * views, to typed final references. The inflate overloads inflate the layout and pass it to bind,
 * which resolves each child by ID in a fixed order and throws on the first one absent. The root
 * itself doubles as the mediaLoadingBox field, so getRoot and mediaLoadingBox return the same
 * object.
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
    // Attach is passed as false so parent only lends layout parameters; the explicit addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_media_player_loadingbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaPlayerLoadingboxBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every findViewById, a break leaves it naming whichever required
    // child was found missing first.
    missingId: {
      id = R.id.media_loading_bar;
      ProgressBar mediaLoadingBar = rootView.findViewById(id);
      if (mediaLoadingBar == null) {
        break missingId;
      }

      // No lookup here: the box is the root view, cast directly, so this step cannot fail through
      // a missing ID but throws ClassCastException if the root is not a RelativeLayout.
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

      return new MPlayLayoutMediaPlayerLoadingboxBinding((RelativeLayout) rootView, mediaLoadingBar,
          mediaLoadingBox, mediaLoadingExtraInfo, mediaLoadingPercent, mediaLoadingSpeed);
    }
    // The numeric ID is converted to its resource name so the exception tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
