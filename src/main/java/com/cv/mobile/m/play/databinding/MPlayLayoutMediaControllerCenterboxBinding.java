/*
 * Binds the controller's center box layout, a LinearLayout root with three icon views, to typed
 * fields. The inflate methods inflate the layout and hand the root to bind. bind finds the three
 * icons by id and builds the binding only if all are present. Otherwise it throws with the name of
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

/**
 * Exposes the fast-forward, fast-rewind and play icons; instances come only from bind.
 */
public final class MPlayLayoutMediaControllerCenterboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediaFastForwardIcon;

  @NonNull
  public final ImageView mediaFastRewindIcon;

  @NonNull
  public final ImageView mediaPlayIcon;

  private MPlayLayoutMediaControllerCenterboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediaFastForwardIcon, @NonNull ImageView mediaFastRewindIcon,
      @NonNull ImageView mediaPlayIcon) {
    this.rootView = rootView;
    this.mediaFastForwardIcon = mediaFastForwardIcon;
    this.mediaFastRewindIcon = mediaFastRewindIcon;
    this.mediaPlayIcon = mediaPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerCenterboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerCenterboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so bind sees the
    // root either way.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_centerbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerCenterboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Checks fast-forward, then fast-rewind, then play; if fast-rewind and play are both absent,
    // only fast-rewind is reported.
    missingId: {
      id = R.id.media_fast_forward_icon;
      ImageView mediaFastForwardIcon = rootView.findViewById(id);
      if (mediaFastForwardIcon == null) {
        break missingId;
      }

      id = R.id.media_fast_rewind_icon;
      ImageView mediaFastRewindIcon = rootView.findViewById(id);
      if (mediaFastRewindIcon == null) {
        break missingId;
      }

      id = R.id.media_play_icon;
      ImageView mediaPlayIcon = rootView.findViewById(id);
      if (mediaPlayIcon == null) {
        break missingId;
      }

      // The root is cast only after all three icons are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new MPlayLayoutMediaControllerCenterboxBinding((LinearLayout) rootView,
          mediaFastForwardIcon, mediaFastRewindIcon, mediaPlayIcon);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
