/*
 * Binds home_v_ad, a RelativeLayout root holding a time text view and a Banner. bind finds tvTime,
 * then vBanner, and takes vRoot from the root itself, so getRoot and vRoot return the same view.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.youthbanner.Banner;

public final class HomeVAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Banner vBanner;

  @NonNull
  public final RelativeLayout vRoot;

  private HomeVAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull Banner vBanner, @NonNull RelativeLayout vRoot) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.vBanner = vBanner;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_v_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTime is checked first, so if both ids are missing only tvTime is reported.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner vBanner = rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }

      // This step needs no id and cannot fail through the missing-id path. A root of another type
      // throws ClassCastException.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      return new HomeVAdBinding((RelativeLayout) rootView, tvTime, vBanner, vRoot);
    }
    // Example: with tvTime present and vBanner absent, id is R.id.vBanner and the exception
    // message ends with id/vBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
