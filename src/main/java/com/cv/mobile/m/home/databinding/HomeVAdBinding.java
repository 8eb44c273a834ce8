/*
 * View binding for the home_v_ad layout: inflate loads the layout and hands it to bind, which
 * looks up the time text and banner by ID and wraps them with the root RelativeLayout. A missing
 * required view raises a NullPointerException naming its resource.
 */
package com.cv.mobile.m.home.databinding;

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
  public static HomeVAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root itself; attaching happens separately
    // with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_v_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing ID,
    // so the single error path below can name it.
    missingId: {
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

      // The root itself, cast rather than looked up, so vRoot and getRoot return the same object.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      return new HomeVAdBinding((RelativeLayout) rootView, tvTime, vBanner, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
