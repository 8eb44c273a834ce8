/*
 * Holds the views of an inflated common dialog layout: a title, a message and two buttons, as
 * typed fields. Both inflate overloads end in bind, and bind can also be called on a view already
 * inflated elsewhere. bind looks up each required child by id, then either builds the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MPlayLayoutCommonDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is anything else fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView dialogMsg;

  @NonNull
  public final Button dialogNegative;

  @NonNull
  public final Button dialogPositive;

  @NonNull
  public final MediumTextView dialogTitle;

  private MPlayLayoutCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView dialogMsg, @NonNull Button dialogNegative,
      @NonNull Button dialogPositive, @NonNull MediumTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards, so bind still receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.m_play_layout_common_dialog, parent, false);
    // Passing true with a null parent throws NullPointerException on this line, since parent is
    // not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutCommonDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run msg, negative, positive, title, so when several views are missing only the first
    // in that order is reported.
    missingId: {
      id = R.id.dialog_msg;
      RegularTextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      Button dialogNegative = rootView.findViewById(id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      Button dialogPositive = rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MediumTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new MPlayLayoutCommonDialogBinding((LinearLayout) rootView, dialogMsg, dialogNegative,
          dialogPositive, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
