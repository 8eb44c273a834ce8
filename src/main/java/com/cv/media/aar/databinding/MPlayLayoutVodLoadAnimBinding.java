/*
 * Binds the VOD load-animation layout, a LinearLayout root holding one ImageView, to a final
 * field. Both inflate overloads inflate detached and pass the root to bind. bind returns a binding
 * only when the image is found and otherwise throws.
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

public final class MPlayLayoutVodLoadAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vodLoadImg;

  private MPlayLayoutVodLoadAnimBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vodLoadImg) {
    this.rootView = rootView;
    this.vodLoadImg = vodLoadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutVodLoadAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutVodLoadAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root that bind needs. attachToParent true then adds it
    // through addView, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.m_play_layout_vod_load_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodLoadAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.vod_load_img.
      id = R.id.vod_load_img;
      ImageView vodLoadImg = rootView.findViewById(id);
      if (vodLoadImg == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new MPlayLayoutVodLoadAnimBinding((LinearLayout) rootView, vodLoadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so callers never see a binding with a null
    // image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
