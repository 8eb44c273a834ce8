/*
 * Gives typed access to the views of the meta_vod_list_item_circle layout: a name text, a
 * CircleImageView poster and a FrameLayout tag. inflate builds the tree detached from parent and
 * adds it by hand if asked; bind then finds the three children by id in a fixed order and throws
 * naming the first one absent.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.CircleImageView;

public final class MetaVodListItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final CircleImageView videoPoster;

  @NonNull
  public final FrameLayout videoTag;

  private MetaVodListItemCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView videoName,
      @NonNull CircleImageView videoPoster, @NonNull FrameLayout videoTag) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVodListItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.meta_vod_list_item_circle, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      // A view under video_poster that is not a CircleImageView fails with ClassCastException here
      // rather than being reported as missing.
      CircleImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MetaVodListItemCircleBinding((LinearLayout) rootView, videoName, videoPoster,
          videoTag);
    }
    // Builds the message from the resource name of the id whose lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
