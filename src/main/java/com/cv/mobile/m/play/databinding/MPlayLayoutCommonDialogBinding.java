/*
 * Holds the four views of a dialog layout, a title, a message and two buttons under a LinearLayout
 * root, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * end in bind, which can also wrap a view inflated elsewhere. bind either finds every view or
 * throws, so no instance is ever partly filled.
 */
package com.cv.mobile.m.play.databinding;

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

/** @noinspection ALL*/
public final class MPlayLayoutCommonDialogBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params for
    // that parent. It still returns the root itself, which bind needs, and attaching follows by
    // hand.
    View root = inflater.inflate(R.layout.m_play_layout_common_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutCommonDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first view not found. If the message view exists
      // but the negative button does not, the exception names dialog_negative.
      id = R.id.dialog_msg;
      RegularTextView dialogMsg = (RegularTextView) rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      Button dialogNegative = (Button) rootView.findViewById(id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      Button dialogPositive = (Button) rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MediumTextView dialogTitle = (MediumTextView) rootView.findViewById(id);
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
