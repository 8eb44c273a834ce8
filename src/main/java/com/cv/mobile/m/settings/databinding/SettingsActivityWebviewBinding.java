/*
 * Plain view binding for settings_activity_webview. inflate builds the layout unattached,
 * optionally adds it to the given parent, and hands the root to bind. bind finds the app bar and
 * the Html5Webview by id and throws if either one is absent. The root view is exposed through
 * getRoot.
 */
package com.cv.mobile.m.settings.databinding;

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

/**
 * A view binding class for the views in settings_activity_webview.xml.
 */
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
    // Inflates with attach set to false so the parent only supplies layout params. Attaching
    // separately means bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.settings_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out with id naming the
    // missing view: if the web view is absent, the exception names the resource for R.id.webview.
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SettingsActivityWebviewBinding((LinearLayout) rootView, titleAppBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
