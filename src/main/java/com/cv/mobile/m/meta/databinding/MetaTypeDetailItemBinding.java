/*
 * Binds the meta_type_detail_item layout, a LinearLayout row with one poster image and four text
 * views. Both inflate overloads build the tree and pass the root to bind, which resolves the five
 * children by id in order and returns a holder only when all of them exist. A missing child aborts
 * binding with a NullPointerException that names the first absent id.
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
 * The fields and ids match MetaViewRecyclerRecommendItemBinding one for one; the two classes
 * differ only in the layout resource that inflate uses.
 */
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
    // Equivalent to inflate(inflater, null, false): the row is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTypeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.meta_type_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTypeDetailItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The block exits early on the first null lookup. For example, if video_score is absent,
    // video_state and video_type are never looked up and video_score is the id reported.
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

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MetaTypeDetailItemBinding((LinearLayout) rootView, videoName, videoPoster,
          videoScore, videoState, videoType);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
