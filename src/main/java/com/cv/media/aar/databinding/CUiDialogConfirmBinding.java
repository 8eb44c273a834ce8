/*
 * Binds the confirmation dialog layout c_ui_dialog_confirm, whose LinearLayout root holds a title,
 * a message, and cancel and confirm text views. Both inflate overloads end in bind, which finds
 * the four views by ID and throws if any is absent, so a returned instance always has all four.
 */
package com.cv.media.aar.databinding;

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

/**
 * This class holds references to Views that have an ID in the layout file "c_ui_dialog_confirm.xml".
 */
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

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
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

  /**
   * The view is inflated unattached so the parent only supplies layout params. When attachToParent
   * is true it is added explicitly, which needs a non-null parent.
   */
  @NonNull
  public static CUiDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, and a null result breaks to the shared error
    // path. That path reports whichever ID was tried last, e.g. tv_dialog_msg if cancel and
    // confirm exist but the message view does not.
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

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new CUiDialogConfirmBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
          tvDialogMsg, tvDialogMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
