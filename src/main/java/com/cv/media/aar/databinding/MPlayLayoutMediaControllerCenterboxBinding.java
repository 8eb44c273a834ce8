/*
 * Binds the centre box layout, a LinearLayout root holding three ImageViews for fast forward, fast
 * rewind and play, into one object with final typed fields. inflate inflates the layout and passes
 * the root to bind. bind finds each icon by id and either constructs the binding with all three
 * set or throws a NullPointerException naming the first id it could not find.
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
  public static MPlayLayoutMediaControllerCenterboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and attached afterwards through addView, so
   * the returned binding always wraps the layout root; a true flag needs a non-null parent.
   */
  @NonNull
  public static MPlayLayoutMediaControllerCenterboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_centerbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerCenterboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Icons are checked in the order forward, rewind, play; the first one absent stops the search
    // and is the one named in the exception.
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

      // The root gets no field of its own beyond rootView; this cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MPlayLayoutMediaControllerCenterboxBinding((LinearLayout) rootView,
          mediaFastForwardIcon, mediaFastRewindIcon, mediaPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
