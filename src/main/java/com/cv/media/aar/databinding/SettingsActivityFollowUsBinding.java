/*
 * Binds the follow-us settings layout. inflate builds the view tree from
 * R.layout.settings_activity_follow_us and passes its root to bind. bind finds seven child views
 * by id and wraps them, with the root, in a holder whose views are reached through getRoot and the
 * public final fields. Binding stops with a NullPointerException naming the first id it cannot
 * find, so a layout that drops a view fails when it is bound rather than when the view is first
 * used.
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
import com.cv.mobile.c.ui.edittext.AutoCompleteEditText;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class SettingsActivityFollowUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addEmailView;

  @NonNull
  public final BoldTextView addedEmail;

  @NonNull
  public final LinearLayout editEmailView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final Button settingsAddEmailBtn;

  @NonNull
  public final AutoCompleteEditText settingsAddEmailInput;

  @NonNull
  public final RegularTextView tvNotice;

  private SettingsActivityFollowUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addEmailView, @NonNull BoldTextView addedEmail,
      @NonNull LinearLayout editEmailView, @NonNull LinearLayout emailLayout,
      @NonNull Button settingsAddEmailBtn, @NonNull AutoCompleteEditText settingsAddEmailInput,
      @NonNull RegularTextView tvNotice) {
    this.rootView = rootView;
    this.addEmailView = addEmailView;
    this.addedEmail = addedEmail;
    this.editEmailView = editEmailView;
    this.emailLayout = emailLayout;
    this.settingsAddEmailBtn = settingsAddEmailBtn;
    this.settingsAddEmailInput = settingsAddEmailInput;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and its layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, which
    // is the view bind needs. A non-null parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.settings_activity_follow_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityFollowUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found. The lookups run in a fixed order and
    // stop at the first failure.
    missingId: {
      id = R.id.add_email_view;
      LinearLayout addEmailView = rootView.findViewById(id);
      if (addEmailView == null) {
        break missingId;
      }

      id = R.id.added_email;
      BoldTextView addedEmail = rootView.findViewById(id);
      if (addedEmail == null) {
        break missingId;
      }

      id = R.id.edit_email_view;
      LinearLayout editEmailView = rootView.findViewById(id);
      if (editEmailView == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.settings_add_email_btn;
      Button settingsAddEmailBtn = rootView.findViewById(id);
      if (settingsAddEmailBtn == null) {
        break missingId;
      }

      id = R.id.settings_add_email_input;
      AutoCompleteEditText settingsAddEmailInput = rootView.findViewById(id);
      if (settingsAddEmailInput == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new SettingsActivityFollowUsBinding((LinearLayout) rootView, addEmailView, addedEmail,
          editEmailView, emailLayout, settingsAddEmailBtn, settingsAddEmailInput, tvNotice);
    }
    // Turns the failing id into its full resource name for the message. For example, a layout that
    // lacks tv_notice passes the six earlier lookups and then reports tv_notice's resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
