/*
 * Binds c_ui_layout_divider_black, whose whole content is a single View serving as root and
 * divider at once. Both inflate overloads inflate it and hand the root to bind. bind rejects null
 * and otherwise wraps the view without any ID lookups.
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
 * This class holds references to Views that have an ID in the layout file "c_ui_layout_divider_black.xml".
 */
public final class CUiLayoutDividerBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private CUiLayoutDividerBlackBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutDividerBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the parent only lends layout params. With attachToParent true the view
   * is added afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static CUiLayoutDividerBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_layout_divider_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutDividerBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and divider are one object, so both fields of the binding point to the same view.
    View divider = (View) rootView;

    return new CUiLayoutDividerBlackBinding(rootView, divider);
  }
}
