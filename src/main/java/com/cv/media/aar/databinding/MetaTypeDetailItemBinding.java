/*
 * Gives typed access to the five views of the meta_type_detail_item layout: a poster image and
 * four text views for name, score, state and type. inflate builds the tree detached from any
 * parent, adds it by hand if asked, and passes the root to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find; the root must
 * be a LinearLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MetaTypeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final TextView videoScore;

  @NonNull
  public final TextView videoState;

  @NonNull
  public final TextView videoType;

  private MetaTypeDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView videoName,
      @NonNull ImageView videoPoster, @NonNull TextView videoScore, @NonNull TextView videoState,
      @NonNull TextView videoType) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
    this.videoScore = videoScore;
    this.videoState = videoState;
    this.videoType = videoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaTypeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTypeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the root is added to parent separately below, so
    // the value returned is the layout's own top view.
    View root = inflater.inflate(R.layout.meta_type_detail_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTypeDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A view found under one of these ids but of another class throws ClassCastException at the
      // assignment, since findViewById is generic.
      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_score;
      TextView videoScore = rootView.findViewById(id);
      if (videoScore == null) {
        break missingId;
      }

      id = R.id.video_state;
      TextView videoState = rootView.findViewById(id);
      if (videoState == null) {
        break missingId;
      }

      id = R.id.video_type;
      TextView videoType = rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new MetaTypeDetailItemBinding((LinearLayout) rootView, videoName, videoPoster,
          videoScore, videoState, videoType);
    }
    // Builds the message from the resource name of the first absent id, such as its
    // package:id/video_state form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
