/*
 * View binding for the home_v_crash layout used by CrashActivity: bind finds the five BoldTextView
 * children by ID in a fixed order and wraps them with the RelativeLayout root, and the inflate
 * overloads load the layout before binding. The first missing ID stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.cv.mobile.m.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;

public final class HomeVCrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvError;

  @NonNull
  public final BoldTextView tvFeedback;

  @NonNull
  public final BoldTextView tvRestart;

  @NonNull
  public final BoldTextView tvUpdate;

  private HomeVCrashBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView tvContent,
      @NonNull BoldTextView tvError, @NonNull BoldTextView tvFeedback,
      @NonNull BoldTextView tvRestart, @NonNull BoldTextView tvUpdate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvFeedback = tvFeedback;
    this.tvRestart = tvRestart;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_v_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVCrashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order content, error, feedback, restart, update; if several are missing
    // only the first is reported, because id is overwritten before each lookup and the break
    // leaves with its current value.
    missingId: {
      id = R.id.tvContent;
      BoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      BoldTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      BoldTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      BoldTextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      BoldTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new HomeVCrashBinding((RelativeLayout) rootView, tvContent, tvError, tvFeedback,
          tvRestart, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
