/*
 * Binds a layout whose LinearLayout root holds an inner LinearLayout and an ImageView, exposing
 * them as fields. The inflate overloads inflate the layout unattached, add it to the parent only
 * on request, and hand the root to bind. bind checks the two child ids in order and throws naming
 * the first absent one. playerRoot is the root itself, so it and getRoot return the same view.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutSubFocuseCircleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSubfocuseImage;

  @NonNull
  public final LinearLayout playerRoot;

  @NonNull
  public final ImageView subfocuseImage;

  private MPlayLayoutSubFocuseCircleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSubfocuseImage, @NonNull LinearLayout playerRoot,
      @NonNull ImageView subfocuseImage) {
    this.rootView = rootView;
    this.layoutSubfocuseImage = layoutSubfocuseImage;
    this.playerRoot = playerRoot;
    this.subfocuseImage = subfocuseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubFocuseCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubFocuseCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, which bind searches, rather than
    // the parent.
    View root = inflater.inflate(R.layout.m_play_layout_sub_focuse_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubFocuseCircleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_subfocuse_image;
      LinearLayout layoutSubfocuseImage = rootView.findViewById(id);
      if (layoutSubfocuseImage == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: a root of another type throws ClassCastException here,
      // after layout_subfocuse_image has already been found.
      LinearLayout playerRoot = (LinearLayout) rootView;

      id = R.id.subfocuse_image;
      ImageView subfocuseImage = rootView.findViewById(id);
      if (subfocuseImage == null) {
        break missingId;
      }

      return new MPlayLayoutSubFocuseCircleViewBinding((LinearLayout) rootView,
          layoutSubfocuseImage, playerRoot, subfocuseImage);
    }
    // Only reached through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
