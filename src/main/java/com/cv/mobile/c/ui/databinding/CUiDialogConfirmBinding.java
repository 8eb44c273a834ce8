/*
 * Binds the c_ui_dialog_confirm layout, a LinearLayout root with four text views, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks the four views up by id
 * in order and builds the object through the private constructor, or throws a NullPointerException
 * naming the first absent id.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class CUiDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvDialogCancel;

  @NonNull
  public final RegularTextView tvDialogConfirm;

  @NonNull
  public final RegularTextView tvDialogMsg;

  @NonNull
  public final BoldTextView tvDialogMsgTitle;

  private CUiDialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvDialogCancel, @NonNull RegularTextView tvDialogConfirm,
      @NonNull RegularTextView tvDialogMsg, @NonNull BoldTextView tvDialogMsgTitle) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogMsgTitle = tvDialogMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.c_ui_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiDialogConfirmBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // The lookups run cancel, confirm, message, title. A layout lacking both tv_dialog_confirm and
    // tv_dialog_msg_title reports only tv_dialog_confirm, the first one reached.
    missingId: {
      id = R.id.tv_dialog_cancel;
      RegularTextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      RegularTextView tvDialogConfirm = rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      RegularTextView tvDialogMsg = rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_title;
      BoldTextView tvDialogMsgTitle = rootView.findViewById(id);
      if (tvDialogMsgTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children were found, so a root of another
      // type raises ClassCastException instead of the missing-id error.
      return new CUiDialogConfirmBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
          tvDialogMsg, tvDialogMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
