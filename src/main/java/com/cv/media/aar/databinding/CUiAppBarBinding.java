/*
 * Wraps the app bar layout c_ui_app_bar, giving typed, final references to its root and to the
 * views inside it. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each
 * required view by ID and either builds an instance holding all of them or throws, so an instance
 * never holds a missing view. getRoot returns the same RelativeLayout that bind received.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.FontTextView;

/**
 * This class holds references to Views that have an ID in the layout file "c_ui_app_bar.xml".
 */
public final class CUiAppBarBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cUiAppbarAppbarLayoutLeftBtn;

  @NonNull
  public final View cUiAppbarDivider;

  @NonNull
  public final ImageView cUiAppbarIbRightBtn1;

  @NonNull
  public final ImageView cUiAppbarIbRightBtn2;

  @NonNull
  public final ImageView cUiAppbarIbRightBtn3;

  @NonNull
  public final ImageView cUiAppbarIvBack;

  @NonNull
  public final ImageView cUiAppbarIvMainTitle;

  @NonNull
  public final LinearLayout cUiAppbarLayoutBack;

  @NonNull
  public final LinearLayout cUiAppbarLayoutRightBtn;

  @NonNull
  public final BoldTextView cUiAppbarMainTitle;

  /**
   * Same object as rootView: the title bar is the layout root itself, and bind takes it without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout cUiAppbarTitleBar;

  @NonNull
  public final FontTextView cUiAppbarTvRightBtn;

  @NonNull
  public final ImageView cUiIvLeftBtn;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so each field is
   * non-null. The arguments are stored as given, in the same order as the fields.
   */
  private CUiAppBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cUiAppbarAppbarLayoutLeftBtn, @NonNull View cUiAppbarDivider,
      @NonNull ImageView cUiAppbarIbRightBtn1, @NonNull ImageView cUiAppbarIbRightBtn2,
      @NonNull ImageView cUiAppbarIbRightBtn3, @NonNull ImageView cUiAppbarIvBack,
      @NonNull ImageView cUiAppbarIvMainTitle, @NonNull LinearLayout cUiAppbarLayoutBack,
      @NonNull LinearLayout cUiAppbarLayoutRightBtn, @NonNull BoldTextView cUiAppbarMainTitle,
      @NonNull RelativeLayout cUiAppbarTitleBar, @NonNull FontTextView cUiAppbarTvRightBtn,
      @NonNull ImageView cUiIvLeftBtn) {
    this.rootView = rootView;
    this.cUiAppbarAppbarLayoutLeftBtn = cUiAppbarAppbarLayoutLeftBtn;
    this.cUiAppbarDivider = cUiAppbarDivider;
    this.cUiAppbarIbRightBtn1 = cUiAppbarIbRightBtn1;
    this.cUiAppbarIbRightBtn2 = cUiAppbarIbRightBtn2;
    this.cUiAppbarIbRightBtn3 = cUiAppbarIbRightBtn3;
    this.cUiAppbarIvBack = cUiAppbarIvBack;
    this.cUiAppbarIvMainTitle = cUiAppbarIvMainTitle;
    this.cUiAppbarLayoutBack = cUiAppbarLayoutBack;
    this.cUiAppbarLayoutRightBtn = cUiAppbarLayoutRightBtn;
    this.cUiAppbarMainTitle = cUiAppbarMainTitle;
    this.cUiAppbarTitleBar = cUiAppbarTitleBar;
    this.cUiAppbarTvRightBtn = cUiAppbarTvRightBtn;
    this.cUiIvLeftBtn = cUiIvLeftBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CUiAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false so the parent's layout params apply, then
   * adds the root by hand when asked. Passing true requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static CUiAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_ui_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. The shared id variable is set before each lookup,
   * so when a lookup returns null and breaks out of the labeled block, id still names the view
   * that failed.
   */
  @NonNull
  public static CUiAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path below. Lookups run in field order, so only
    // the first missing ID is reported.
    missingId: {
      id = R.id.c_ui_appbar_appbar_layout_left_btn;
      RelativeLayout cUiAppbarAppbarLayoutLeftBtn = rootView.findViewById(id);
      if (cUiAppbarAppbarLayoutLeftBtn == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_divider;
      View cUiAppbarDivider = rootView.findViewById(id);
      if (cUiAppbarDivider == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_ib_right_btn1;
      ImageView cUiAppbarIbRightBtn1 = rootView.findViewById(id);
      if (cUiAppbarIbRightBtn1 == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_ib_right_btn2;
      ImageView cUiAppbarIbRightBtn2 = rootView.findViewById(id);
      if (cUiAppbarIbRightBtn2 == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_ib_right_btn3;
      ImageView cUiAppbarIbRightBtn3 = rootView.findViewById(id);
      if (cUiAppbarIbRightBtn3 == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_iv_back;
      ImageView cUiAppbarIvBack = rootView.findViewById(id);
      if (cUiAppbarIvBack == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_iv_main_title;
      ImageView cUiAppbarIvMainTitle = rootView.findViewById(id);
      if (cUiAppbarIvMainTitle == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_layout_back;
      LinearLayout cUiAppbarLayoutBack = rootView.findViewById(id);
      if (cUiAppbarLayoutBack == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_layout_right_btn;
      LinearLayout cUiAppbarLayoutRightBtn = rootView.findViewById(id);
      if (cUiAppbarLayoutRightBtn == null) {
        break missingId;
      }

      id = R.id.c_ui_appbar_main_title;
      BoldTextView cUiAppbarMainTitle = rootView.findViewById(id);
      if (cUiAppbarMainTitle == null) {
        break missingId;
      }

      // No lookup here: the root is reused, which also means this step can never break out of the
      // block.
      RelativeLayout cUiAppbarTitleBar = (RelativeLayout) rootView;

      id = R.id.c_ui_appbar_tv_right_btn;
      FontTextView cUiAppbarTvRightBtn = rootView.findViewById(id);
      if (cUiAppbarTvRightBtn == null) {
        break missingId;
      }

      id = R.id.c_ui_iv_left_btn;
      ImageView cUiIvLeftBtn = rootView.findViewById(id);
      if (cUiIvLeftBtn == null) {
        break missingId;
      }

      return new CUiAppBarBinding((RelativeLayout) rootView, cUiAppbarAppbarLayoutLeftBtn,
          cUiAppbarDivider, cUiAppbarIbRightBtn1, cUiAppbarIbRightBtn2, cUiAppbarIbRightBtn3,
          cUiAppbarIvBack, cUiAppbarIvMainTitle, cUiAppbarLayoutBack, cUiAppbarLayoutRightBtn,
          cUiAppbarMainTitle, cUiAppbarTitleBar, cUiAppbarTvRightBtn, cUiIvLeftBtn);
    }
    // Example: if every view up to the main title is found but c_ui_appbar_tv_right_btn is not, id
    // still holds that ID. The message then ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
