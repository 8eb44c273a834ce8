/*
 * Binds the meta_divider_grey_full layout, whose root view is itself the divider. No child lookup
 * is needed, so bind cannot fail on a missing id.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MetaDividerGreyFullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private MetaDividerGreyFullBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDividerGreyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDividerGreyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_divider_grey_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDividerGreyFullBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure case, and it is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // divider and rootView refer to the same view object, so changes made through either field
    // affect the same divider.
    View divider = rootView;

    return new MetaDividerGreyFullBinding(rootView, divider);
  }
}
