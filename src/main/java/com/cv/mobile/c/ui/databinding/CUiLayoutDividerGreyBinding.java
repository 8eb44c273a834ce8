/*
 * Binds a layout with a single view, which serves both as the root and as the divider field. Both
 * inflate overloads produce an unattached view and pass it to bind. bind checks only that the view
 * is non-null before wrapping it, so getRoot and divider always return the same object.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiLayoutDividerGreyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  /**
   * Private; only bind creates instances, and it passes the same view twice.
   */
  private CUiLayoutDividerGreyBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutDividerGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutDividerGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. A true attachToParent
    // therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.c_ui_layout_divider_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutDividerGreyBinding bind(@NonNull View rootView) {
    // Without this check a null view would be wrapped silently, since no lookup or cast here would
    // reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the root is the divider, so the layout's own id is never
    // consulted.
    View divider = (View) rootView;

    return new CUiLayoutDividerGreyBinding((View) rootView, divider);
  }
}
