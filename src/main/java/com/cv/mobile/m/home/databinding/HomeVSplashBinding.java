/*
 * Binds the home_v_splash layout to typed fields. `inflate` creates the views from the layout, and
 * `bind` finds the version text view and the ad view by id, keeping them with the root. The root
 * plays two roles: it is both the binding root and the `rlSplash` field, so both refer to the same
 * object, and the root must be a `FitWindowRootView`.
 */
package com.cv.mobile.m.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.appbar.FitWindowRootView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.m.home.splash.ui.AdView;

public final class HomeVSplashBinding implements ViewBinding {
  @NonNull
  private final FitWindowRootView rootView;

  @NonNull
  public final FitWindowRootView rlSplash;

  @NonNull
  public final BoldTextView tvSplashVersion;

  @NonNull
  public final AdView vAd;

  private HomeVSplashBinding(@NonNull FitWindowRootView rootView,
      @NonNull FitWindowRootView rlSplash, @NonNull BoldTextView tvSplashVersion,
      @NonNull AdView vAd) {
    this.rootView = rootView;
    this.rlSplash = rlSplash;
    this.tvSplashVersion = tvSplashVersion;
    this.vAd = vAd;
  }

  @Override
  @NonNull
  public FitWindowRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_v_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up, so `rlSplash` can never be missing. Only the two
      // child lookups below can break out with their id.
      FitWindowRootView rlSplash = (FitWindowRootView) rootView;
      id = R.id.tv_splash_version;
      BoldTextView tvSplashVersion = rootView.findViewById(id);
      if (tvSplashVersion == null) {
        break missingId;
      }

      id = R.id.vAd;
      AdView vAd = rootView.findViewById(id);
      if (vAd == null) {
        break missingId;
      }

      return new HomeVSplashBinding((FitWindowRootView) rootView, rlSplash, tvSplashVersion, vAd);
    }
    // Reached only through a break, with `id` holding the first child not found. Its resource name
    // goes into the `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
