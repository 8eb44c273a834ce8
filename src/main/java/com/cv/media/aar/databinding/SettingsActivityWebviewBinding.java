/*
 * Binds the web-view settings layout, which holds an AppBar and an Html5Webview under a
 * LinearLayout root. inflate builds R.layout.settings_activity_webview and hands the root to bind,
 * which finds both children by id and returns a holder that exposes them as public fields. If
 * either child is absent, binding ends with a NullPointerException that names the missing id.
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
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.widget.Html5Webview;

public final class SettingsActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar titleAppBar;

  @NonNull
  public final Html5Webview webview;

  private SettingsActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar titleAppBar, @NonNull Html5Webview webview) {
    this.rootView = rootView;
    this.titleAppBar = titleAppBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs. A non-null parent only
    // supplies layout parameters here, and it must be present when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. titleAppBar is
    // checked before webview, so it is the one reported when both are absent.
    missingId: {
      id = R.id.titleAppBar;
      AppBar titleAppBar = rootView.findViewById(id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.webview;
      Html5Webview webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new SettingsActivityWebviewBinding((LinearLayout) rootView, titleAppBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
