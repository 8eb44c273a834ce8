/*
 * Binds the meta_video_tag_text layout, whose only view is a LabelView at the root. inflate builds
 * it and defers to bind, which rejects a null root and casts the view, so the binding exposes
 * nothing beyond getRoot.
 */
package com.cv.mobile.m.meta.databinding;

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
    // Inflates detached so the LabelView itself is returned; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.meta_video_tag_text, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVideoTagTextBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup would fail on a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LabelView.
    return new MetaVideoTagTextBinding((LabelView) rootView);
  }
}
