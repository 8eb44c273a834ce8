/*
 * Binds the VOD loading animation layout, a LinearLayout root containing one ImageView, and keeps
 * that image in a final field. inflate creates the views from the layout resource, optionally adds
 * them to a parent, and calls bind. bind finds the image by id and throws NullPointerException
 * naming the id when it is absent.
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
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutVodLoadAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_vod_load_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodLoadAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vod_load_img;
      ImageView vodLoadImg = rootView.findViewById(id);
      if (vodLoadImg == null) {
        break missingId;
      }

      return new MPlayLayoutVodLoadAnimBinding((LinearLayout) rootView, vodLoadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
