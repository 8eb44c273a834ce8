/*
 * Binds the account information layout c_ui_layout_account_info, exposing as typed final fields
 * its text views for account and plan details, an arrow image and nested RelativeLayout sections.
 * Both inflate overloads funnel into bind, which looks the views up by ID in field order. It
 * either returns a fully populated instance or throws naming the first ID not found. The root
 * RelativeLayout is exposed twice, through getRoot and through layoutAccountInfo.
 */
package com.cv.media.aar.databinding;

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

/**
 * This class holds references to Views that have an ID in the layout file "c_ui_layout_account_info.xml".
 */
public final class CUiLayoutAccountInfoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails there with
   * ClassCastException.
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
   * Same object as rootView; bind assigns the root directly rather than searching for it.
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
   * Only bind calls this, after every lookup has returned a view, so none of the twelve view
   * references can be null.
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

  /**
   * Standalone inflation: with no parent there are no container layout params, and nothing is
   * attached.
   */
  @NonNull
  public static CUiLayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflating rather than inside inflate, so bind
   * always receives the layout's own root. Passing true requires a non-null parent.
   */
  @NonNull
  public static CUiLayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_layout_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break out of this block leaves id naming the
    // view that was null. Example: with account_date through account_status present but
    // account_title missing, six lookups pass, the seventh breaks, and the error names
    // account_title.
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

      // The root itself, taken without a lookup, so this step has no failure branch.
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

      return new CUiLayoutAccountInfoBinding((RelativeLayout) rootView, accountDate, accountEmail,
          accountId, accountInfo, accountPlan, accountStatus, accountTitle, arrow,
          layoutAccountInfo, planInfo, planTitle, remainingTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
