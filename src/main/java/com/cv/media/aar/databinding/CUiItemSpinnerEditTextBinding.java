/*
 * Binds the single-row layout c_ui_item_spinner_edit_text, whose RelativeLayout root holds one
 * TextView with ID list_item. bind finds that view and wraps it with the root, or throws naming
 * the ID. The inflate overloads just inflate the layout and then call bind.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

/**
 * This class holds references to Views that have an ID in the layout file "c_ui_item_spinner_edit_text.xml".
 */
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

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the view
   * itself if asked. Attaching needs a non-null parent.
   */
  @NonNull
  public static CUiItemSpinnerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_item_spinner_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiItemSpinnerEditTextBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the error path is a missing list_item, so the message
    // always names that ID.
    missingId: {
      id = R.id.list_item;
      TextView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new CUiItemSpinnerEditTextBinding((RelativeLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
