/*
 * Binds the meta_view_recycler_recommend_item layout, a LinearLayout item with a poster image and
 * four text views. Either inflate overload creates the tree and passes it to bind; callers that
 * already have the item view can call bind directly. bind looks up the five children in
 * declaration order and builds the holder only if all are present, otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.cv.mobile.m.meta.databinding;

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

/**
 * Shares its view ids and field types with MetaTypeDetailItemBinding, so code that fills one item
 * can fill the other field by field.
 */
public final class MetaViewRecyclerRecommendItemBinding implements ViewBinding {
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
    // Creates the item with no parent, so its root gets no layout params from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewRecyclerRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value even when a parent is passed; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.meta_view_recycler_recommend_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewRecyclerRecommendItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding the id that failed; the lookups that would
    // follow it are skipped.
    missingId: {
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

      // Every child was found; the cast requires the layout root to be a LinearLayout.
      return new MetaViewRecyclerRecommendItemBinding((LinearLayout) rootView, videoName,
          videoPoster, videoScore, videoState, videoType);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
