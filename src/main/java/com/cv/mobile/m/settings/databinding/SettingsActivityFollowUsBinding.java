/*
 * Abstract data-binding base for the settings_activity_follow_us layout. It holds the layout's
 * id-bearing views as final fields, plus a nullable FollowUsActivityViewModel that a concrete
 * subclass binds to those views. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * matching overload. The subclass supplies setViewmodel, which stores the model and schedules a
 * rebind.
 */
package com.cv.mobile.m.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.edittext.AutoCompleteEditText;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;
import com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel;

public abstract class SettingsActivityFollowUsBinding extends ViewDataBinding {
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

  /**
   * May be null. A null model leaves every model-driven value at its default and turns clicks into
   * no-ops in the subclass.
   */
  @Bindable
  protected FollowUsActivityViewModel mViewmodel;

  /**
   * The subclass passes in views it has already pulled from its bindings array. _localFieldCount
   * is the number of observable fields it watches; the subclass passes three.
   */
  protected SettingsActivityFollowUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addEmailView, BoldTextView addedEmail,
      LinearLayout editEmailView, LinearLayout emailLayout, Button settingsAddEmailBtn,
      AutoCompleteEditText settingsAddEmailInput, RegularTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailView = addEmailView;
    this.addedEmail = addedEmail;
    this.editEmailView = editEmailView;
    this.emailLayout = emailLayout;
    this.settingsAddEmailBtn = settingsAddEmailBtn;
    this.settingsAddEmailInput = settingsAddEmailInput;
    this.tvNotice = tvNotice;
  }

  public abstract void setViewmodel(@Nullable FollowUsActivityViewModel viewmodel);

  @Nullable
  public FollowUsActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null, so binding adapters resolve
    // the same way as for layouts inflated without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. The binding's root is the layout's own root either
    // way.
    return ViewDataBinding.<SettingsActivityFollowUsBinding>inflateInternal(inflater, R.layout.settings_activity_follow_us, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<SettingsActivityFollowUsBinding>inflateInternal(inflater, R.layout.settings_activity_follow_us, null, false, component);
  }

  public static SettingsActivityFollowUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityFollowUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tags mark it as settings_activity_follow_us. A view from another
    // layout does not produce this type.
    return (SettingsActivityFollowUsBinding)bind(component, view, R.layout.settings_activity_follow_us);
  }
}
