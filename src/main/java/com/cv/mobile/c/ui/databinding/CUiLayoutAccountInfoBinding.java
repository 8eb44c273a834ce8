/*
 * Wraps the account-info layout, whose root is a RelativeLayout, and holds its views as final
 * fields so callers never repeat the lookups. Eleven views are found by id, and the root itself is
 * stored a second time under layoutAccountInfo. Both inflate overloads end in bind, and callers
 * can also pass an already inflated view to bind directly. bind checks the ids in a fixed order
 * and builds the instance only when every lookup succeeds. The first missing id stops it with a
 * NullPointerException that names that id.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class CUiLayoutAccountInfoBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as layoutAccountInfo.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView accountDate;

  @NonNull
  public final FontTextView accountEmail;

  @NonNull
  public final FontTextView accountId;

  @NonNull
  public final RelativeLayout accountInfo;

  @NonNull
  public final FontTextView accountPlan;

  @NonNull
  public final FontTextView accountStatus;

  @NonNull
  public final FontTextView accountTitle;

  @NonNull
  public final ImageView arrow;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout layoutAccountInfo;

  @NonNull
  public final RelativeLayout planInfo;

  @NonNull
  public final FontTextView planTitle;

  @NonNull
  public final FontTextView remainingTitle;

  /**
   * Private, so every instance comes from bind, and bind only calls this after each argument has
   * been found as a non-null view.
   */
  private CUiLayoutAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView accountDate, @NonNull FontTextView accountEmail,
      @NonNull FontTextView accountId, @NonNull RelativeLayout accountInfo,
      @NonNull FontTextView accountPlan, @NonNull FontTextView accountStatus,
      @NonNull FontTextView accountTitle, @NonNull ImageView arrow,
      @NonNull RelativeLayout layoutAccountInfo, @NonNull RelativeLayout planInfo,
      @NonNull FontTextView planTitle, @NonNull FontTextView remainingTitle) {
    this.rootView = rootView;
    this.accountDate = accountDate;
    this.accountEmail = accountEmail;
    this.accountId = accountId;
    this.accountInfo = accountInfo;
    this.accountPlan = accountPlan;
    this.accountStatus = accountStatus;
    this.accountTitle = accountTitle;
    this.arrow = arrow;
    this.layoutAccountInfo = layoutAccountInfo;
    this.planInfo = planInfo;
    this.planTitle = planTitle;
    this.remainingTitle = remainingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.c_ui_layout_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown while the view is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CUiLayoutAccountInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block. That skips the constructor and
    // falls through to the error path, with id still holding the failed lookup.
    missingId: {
      id = R.id.account_date;
      FontTextView accountDate = rootView.findViewById(id);
      if (accountDate == null) {
        break missingId;
      }

      id = R.id.account_email;
      FontTextView accountEmail = rootView.findViewById(id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_id;
      FontTextView accountId = rootView.findViewById(id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.account_info;
      RelativeLayout accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.account_plan;
      FontTextView accountPlan = rootView.findViewById(id);
      if (accountPlan == null) {
        break missingId;
      }

      id = R.id.account_status;
      FontTextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.account_title;
      FontTextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root is reused without a lookup. This cast throws ClassCastException if the inflated
      // root is not a RelativeLayout, and it happens before plan_info, plan_title and
      // remaining_title are checked.
      RelativeLayout layoutAccountInfo = (RelativeLayout) rootView;

      id = R.id.plan_info;
      RelativeLayout planInfo = rootView.findViewById(id);
      if (planInfo == null) {
        break missingId;
      }

      id = R.id.plan_title;
      FontTextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.remaining_title;
      FontTextView remainingTitle = rootView.findViewById(id);
      if (remainingTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views. The root is cast to RelativeLayout
      // again for the private root field.
      return new CUiLayoutAccountInfoBinding((RelativeLayout) rootView, accountDate, accountEmail,
          accountId, accountInfo, accountPlan, accountStatus, accountTitle, arrow,
          layoutAccountInfo, planInfo, planTitle, remainingTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing account_email view is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the ids after it are never checked. Fixing
    // one missing view may therefore expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
