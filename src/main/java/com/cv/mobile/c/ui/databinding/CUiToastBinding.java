/*
 * Binds a toast layout whose RelativeLayout root holds an ImageView and a BoldTextView found by
 * id. Both inflate overloads inflate it unattached and pass it to bind. bind looks up the image
 * first and the text second, and throws a NullPointerException naming the first id that is absent.
 * The result exposes only these two views and the root.
 */
package com.cv.mobile.c.ui.databinding;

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

public final class CUiToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cUiToastImage;

  @NonNull
  public final BoldTextView cUiToastText;

  /**
   * Private; only bind calls it, after both child views have been checked to be non-null.
   */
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
  public static CUiToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually after inflation, so a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.c_ui_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiToastBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on a null lookup skips the constructor and leaves id
    // holding the failing lookup.
    missingId: {
      id = R.id.c_ui_toast_image;
      ImageView cUiToastImage = rootView.findViewById(id);
      if (cUiToastImage == null) {
        break missingId;
      }

      id = R.id.c_ui_toast_text;
      BoldTextView cUiToastText = rootView.findViewById(id);
      if (cUiToastText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new CUiToastBinding((RelativeLayout) rootView, cUiToastImage, cUiToastText);
    }
    // For example, a root containing c_ui_toast_image but not c_ui_toast_text passes the first
    // check and then reports c_ui_toast_text by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
