/*
 * Binds the meta_video_rating_text layout, whose root is itself a DrawableCenterTextView with no
 * child views to look up. inflate creates the view and passes it to bind, which only null-checks
 * and casts it, so getRoot is the one way to reach the view.
 */
package com.cv.mobile.m.meta.databinding;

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
    // Inflates detached; the returned view is the DrawableCenterTextView itself, and parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.meta_video_rating_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVideoRatingTextBinding bind(@NonNull View rootView) {
    // With no findViewById call that would fail on a null root, an explicit check is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than DrawableCenterTextView.
    return new MetaVideoRatingTextBinding((DrawableCenterTextView) rootView);
  }
}
