/*
 * Wraps the meta_video_tag_text layout, a single LabelView with no child fields. inflate creates
 * it detached from parent, adds it when attachToParent is true, and bind checks the root for null
 * before casting it.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.LabelView;

public final class MetaVideoTagTextBinding implements ViewBinding {
  @NonNull
  private final LabelView rootView;

  private MetaVideoTagTextBinding(@NonNull LabelView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVideoTagTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVideoTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LabelView itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meta_video_tag_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVideoTagTextBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LabelView, or this cast throws ClassCastException.
    return new MetaVideoTagTextBinding((LabelView) rootView);
  }
}
