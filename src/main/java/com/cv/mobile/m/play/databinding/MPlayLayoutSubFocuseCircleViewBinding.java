/*
 * Wraps a layout that holds an image inside a LinearLayout, exposing the image, its container and
 * the root as typed fields. inflate builds the tree and passes it to bind, which checks both
 * looked-up children before it creates the binding. A missing child ends in a NullPointerException
 * naming its resource id.
 */
package com.cv.mobile.m.play.databinding;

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

  /**
   * Same object as the root view: bind assigns it from the root rather than by id, so it can never
   * be missing.
   */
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
    // Here parent only shapes the layout params. The root is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_sub_focuse_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubFocuseCircleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the absent view.
    // layout_subfocuse_image is checked first, so if both children are absent only that one is
    // reported.
    missingId: {
      id = R.id.layout_subfocuse_image;
      LinearLayout layoutSubfocuseImage = rootView.findViewById(id);
      if (layoutSubfocuseImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of giving the
      // missing-id message.
      LinearLayout playerRoot = (LinearLayout) rootView;

      id = R.id.subfocuse_image;
      ImageView subfocuseImage = rootView.findViewById(id);
      if (subfocuseImage == null) {
        break missingId;
      }

      return new MPlayLayoutSubFocuseCircleViewBinding((LinearLayout) rootView,
          layoutSubfocuseImage, playerRoot, subfocuseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
