/*
 * Binds the layout c_ui_layout_divider_grey_full, whose root view doubles as its only named child.
 * inflate builds the view tree and hands the root to bind, which wraps it without searching for
 * any descendant.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiLayoutDividerGreyFullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private CUiLayoutDividerGreyFullBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutDividerGreyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutDividerGreyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_layout_divider_grey_full, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutDividerGreyFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider field and getRoot return the same object, so changing divider's visibility or
    // size changes the whole inflated layout.
    View divider = rootView;

    return new CUiLayoutDividerGreyFullBinding(rootView, divider);
  }
}
