/*
 * Binds the slider widget layout, a RelativeLayout root holding a SmartImageView and a close icon,
 * to final fields. Both inflate overloads inflate the layout detached and end in bind. bind checks
 * the image first and the close icon second and rejects a root missing either. A returned instance
 * therefore always has both views set.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.slider.image.SmartImageView;

public final class MPlayLayoutViewWidgetSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartImageView img;

  @NonNull
  public final ImageView videoPlaybackCloseIv;

  private MPlayLayoutViewWidgetSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartImageView img, @NonNull ImageView videoPlaybackCloseIv) {
    this.rootView = rootView;
    this.img = img;
    this.videoPlaybackCloseIv = videoPlaybackCloseIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutViewWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutViewWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. Passing parent only shapes
    // its layout params, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.m_play_layout_view_widget_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutViewWidgetSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image is checked before the close icon. If both are absent, the message names only
    // R.id.img.
    missingId: {
      id = R.id.img;
      SmartImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_playback_close_iv;
      ImageView videoPlaybackCloseIv = rootView.findViewById(id);
      if (videoPlaybackCloseIv == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root is another
      // type.
      return new MPlayLayoutViewWidgetSliderBinding((RelativeLayout) rootView, img,
          videoPlaybackCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
