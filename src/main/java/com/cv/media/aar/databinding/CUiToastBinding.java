/*
 * Binds c_ui_toast, a RelativeLayout root with an image view and a BoldTextView for the toast
 * text. bind looks up the image first and then the text, and builds the binding only if both are
 * present.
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
import com.cv.mobile.c.ui.textview.BoldTextView;

/**
 * 自定义的 Toast View
 */
public final class CUiToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cUiToastImage;

  @NonNull
  public final BoldTextView cUiToastText;

  private CUiToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cUiToastImage,
      @NonNull BoldTextView cUiToastText) {
    this.rootView = rootView;
    this.cUiToastImage = cUiToastImage;
    this.cUiToastText = cUiToastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.c_ui_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiToastBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block can name the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.c_ui_toast_image;
      ImageView cUiToastImage = rootView.findViewById(id);
      if (cUiToastImage == null) {
        break missingId;
      }

      id = R.id.c_ui_toast_text;
      // Checked second, so when both ids are absent the error reports c_ui_toast_image, not this
      // one.
      BoldTextView cUiToastText = rootView.findViewById(id);
      if (cUiToastText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root throws ClassCastException here.
      return new CUiToastBinding((RelativeLayout) rootView, cUiToastImage, cUiToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
