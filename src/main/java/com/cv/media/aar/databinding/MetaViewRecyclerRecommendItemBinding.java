/*
 * Gives typed access to the views of the meta_view_recycler_recommend_item layout: a poster image
 * and text views for name, score, state and type. inflate builds the tree without attaching it,
 * adds it to parent by hand when asked, and calls bind. bind looks up the five children by id in a
 * fixed order; the first absent one ends the lookups and its resource name is thrown in a
 * NullPointerException, and the root must be a LinearLayout.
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

public final class MetaViewRecyclerRecommendItemBinding implements ViewBinding {
  /**
   * The LinearLayout root; each public field refers to a view found at or under it.
   */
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

  private MetaViewRecyclerRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoName, @NonNull ImageView videoPoster, @NonNull TextView videoScore,
      @NonNull TextView videoState, @NonNull TextView videoType) {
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
  public static MetaViewRecyclerRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewRecyclerRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root even when parent is given;
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.meta_view_recycler_recommend_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewRecyclerRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The fixed order decides which id is reported: if video_name and video_type are both
      // absent, the message names video_name.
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

      // A root view that is not a LinearLayout throws ClassCastException here.
      return new MetaViewRecyclerRecommendItemBinding((LinearLayout) rootView, videoName,
          videoPoster, videoScore, videoState, videoType);
    }
    // id still holds the value of the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
