/*
 * Wraps meta_item_recycler_person, whose LinearLayout root contains a MediumTextView name and a
 * CircleImageView poster. The inflate overloads create the tree, optionally add it to a parent,
 * and delegate to bind. bind checks that both views exist before constructing the holder.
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
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.m.meta.vod.widget.CircleImageView;

@SuppressWarnings("PMD")
public final class MetaItemRecyclerPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView videoName;

  @NonNull
  public final CircleImageView videoPoster;

  private MetaItemRecyclerPersonBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView videoName, @NonNull CircleImageView videoPoster) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemRecyclerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemRecyclerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_recycler_person, parent, false);
    // addView places the root last among the parent's children. Callers that attach must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemRecyclerPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_name;
      MediumTextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      // findViewById is generic, so the result is assigned as a CircleImageView directly. A view
      // of another class under this ID fails with a ClassCastException here.
      CircleImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      return new MetaItemRecyclerPersonBinding((LinearLayout) rootView, videoName, videoPoster);
    }
    // If video_name is missing, the poster is never looked up, so only the first absent view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
