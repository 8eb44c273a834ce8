/*
 * Wraps the meta_video_rating_text layout, whose only view is its DrawableCenterTextView root, so
 * the binding has no child fields. inflate builds the view and attaches it by hand if asked; bind
 * only checks for null and casts.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.DrawableCenterTextView;

public final class MetaVideoRatingTextBinding implements ViewBinding {
  @NonNull
  private final DrawableCenterTextView rootView;

  private MetaVideoRatingTextBinding(@NonNull DrawableCenterTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVideoRatingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVideoRatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of inflate is the DrawableCenterTextView itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.meta_video_rating_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVideoRatingTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DrawableCenterTextView throws ClassCastException.
    return new MetaVideoRatingTextBinding((DrawableCenterTextView) rootView);
  }
}
