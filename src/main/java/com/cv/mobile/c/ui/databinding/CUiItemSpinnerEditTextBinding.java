/*
 * Binds the c_ui_item_spinner_edit_text layout, whose RelativeLayout root holds a single TextView
 * with id list_item. inflate builds the tree, and bind finds that child and wraps the child and
 * the root in the object.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiItemSpinnerEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItem;

  private CUiItemSpinnerEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiItemSpinnerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiItemSpinnerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the overload above, parent only supplies layout params; with attachToParent true it
    // must be non-null.
    View root = inflater.inflate(R.layout.c_ui_item_spinner_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiItemSpinnerEditTextBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed, so the id is checked and reported
    // directly.
    TextView listItem = rootView.findViewById(R.id.list_item);
    if (listItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after list_item is found, so a wrong root type surfaces as
    // ClassCastException and a missing child as NullPointerException.
    return new CUiItemSpinnerEditTextBinding((RelativeLayout) rootView, listItem);
  }
}
