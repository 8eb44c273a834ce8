/*
 * Gives typed access to the views of the c_ui_alert_dialog layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor, which stores them in final fields. The
 * root also fills lLayoutBg, and the first absent child stops binding with a NullPointerException
 * that names its id.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class CUiAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNegativeLong;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnPositiveLong;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageInfo;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout layoutNoRemaind;

  @NonNull
  public final AppCompatEditText tvInput;

  @NonNull
  public final RegularTextView tvMoreInfo;

  @NonNull
  public final RegularTextView tvRemaind;

  @NonNull
  public final View txtLine;

  @NonNull
  public final RegularTextView txtMsg;

  @NonNull
  public final MediumTextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it stores the references without checking them again.
   */
  private CUiAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnNegativeLong, @NonNull Button btnPositive,
      @NonNull Button btnPositiveLong, @NonNull CheckBox checkbox, @NonNull ImageView imageInfo,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout layoutNoRemaind,
      @NonNull AppCompatEditText tvInput, @NonNull RegularTextView tvMoreInfo,
      @NonNull RegularTextView tvRemaind, @NonNull View txtLine, @NonNull RegularTextView txtMsg,
      @NonNull MediumTextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNegativeLong = btnNegativeLong;
    this.btnPositive = btnPositive;
    this.btnPositiveLong = btnPositiveLong;
    this.checkbox = checkbox;
    this.imageInfo = imageInfo;
    this.lLayoutBg = lLayoutBg;
    this.layoutNoRemaind = layoutNoRemaind;
    this.tvInput = tvInput;
    this.tvMoreInfo = tvMoreInfo;
    this.tvRemaind = tvRemaind;
    this.txtLine = txtLine;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no container layout params for the root and
    // does not attach it; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the same root reaches bind whether or not it gets attached.
    View root = inflater.inflate(R.layout.c_ui_alert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiAlertDialogBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Worked case: if btn_negative and btn_negative_long are found but btn_positive is not, id
    // still holds R.id.btn_positive at the break. The exception then names that resource, and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_negative_long;
      Button btnNegativeLong = rootView.findViewById(id);
      if (btnNegativeLong == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_positive_long;
      Button btnPositiveLong = rootView.findViewById(id);
      if (btnPositiveLong == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, after the first six checks have passed and before the rest run.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layout_no_remaind;
      LinearLayout layoutNoRemaind = rootView.findViewById(id);
      if (layoutNoRemaind == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatEditText tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      RegularTextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_remaind;
      RegularTextView tvRemaind = rootView.findViewById(id);
      if (tvRemaind == null) {
        break missingId;
      }

      id = R.id.txt_line;
      View txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      RegularTextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CUiAlertDialogBinding((LinearLayout) rootView, btnNegative, btnNegativeLong,
          btnPositive, btnPositiveLong, checkbox, imageInfo, lLayoutBg, layoutNoRemaind, tvInput,
          tvMoreInfo, tvRemaind, txtLine, txtMsg, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
