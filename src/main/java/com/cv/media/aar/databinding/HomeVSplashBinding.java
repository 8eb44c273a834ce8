/*
 * Binds the home_v_splash layout: a FitWindowRootView root holding a version BoldTextView and an
 * AdView. inflate builds the tree and passes it to bind, which exposes the root both through
 * getRoot and as rlSplash. bind then finds the two children by ID, throwing on the first one
 * absent.
 */
package com.cv.media.aar.databinding;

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
    // Because attachToRoot is false, the root is bound even when attaching. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_v_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is still unassigned at this point. This compiles only because no break occurs before
      // the next assignment, so any check added above it must set id first.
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

      // Throws ClassCastException if the root is not a FitWindowRootView.
      return new HomeVSplashBinding((FitWindowRootView) rootView, rlSplash, tvSplashVersion, vAd);
    }
    // Example: if tv_splash_version is present and vAd is absent, id is R.id.vAd and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
