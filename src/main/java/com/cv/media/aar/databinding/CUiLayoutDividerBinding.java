/*
 * Binds c_ui_layout_divider, a layout made of one plain View that is both the root and the
 * divider, so nothing needs looking up. bind only checks for null and wraps the view. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

/**
 * This class holds references to Views that have an ID in the layout file "c_ui_layout_divider.xml".
 */
public final class CUiLayoutDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private CUiLayoutDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView when given null, despite the annotation.
   * Otherwise it cannot fail, since no ID is searched.
   */
  @NonNull
  public static CUiLayoutDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast changes nothing: divider and the root are the same object.
    View divider = (View) rootView;

    return new CUiLayoutDividerBinding(rootView, divider);
  }
}
