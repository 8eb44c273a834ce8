/*
 * Binds home_v_crash, a RelativeLayout root with five BoldTextView children for content, error,
 * feedback, restart and update text. bind looks up each one by id in that order, and either
 * returns a binding holding all five or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;

/**
 * 出错提示界面
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_v_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVCrashBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it is the id that returned null.
    int id;
    missingId: {
      id = R.id.tvContent;
      // Every child is typed as BoldTextView. A view with a matching id but a different class
      // throws ClassCastException instead of a missing-view error.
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

      // Only reached when all five lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new HomeVCrashBinding((RelativeLayout) rootView, tvContent, tvError, tvFeedback,
          tvRestart, tvUpdate);
    }
    // Example: if tvContent and tvError exist but tvFeedback does not, tvRestart and tvUpdate are
    // never searched and the message ends with id/tvFeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
