/*
 * Binds c_ui_layout_divider_black_high, a layout consisting of one View that is used as both root
 * and divider. The inflate overloads inflate it and delegate to bind, which only guards against
 * null before wrapping the view, so no missing-ID error is possible here.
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
 * This class holds references to Views that have an ID in the layout file "c_ui_layout_divider_black_high.xml".
 */
public final class CUiLayoutDividerBlackHighBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  /**
   * Called only from bind, with the same view passed for both arguments.
   */
  private CUiLayoutDividerBlackHighBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutDividerBlackHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutDividerBlackHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_layout_divider_black_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message rootView. Any other view is
   * accepted, since the layout needs no child lookups.
   */
  @NonNull
  public static CUiLayoutDividerBlackHighBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View divider = (View) rootView;

    return new CUiLayoutDividerBlackHighBinding(rootView, divider);
  }
}
