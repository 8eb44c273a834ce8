/*
 * Gives typed access to the views of the meta_vod_search_item layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up six required
 * children in a fixed order (connected, name, poster, rate, root, star) and stops at the first one
 * missing. If all are found, it wraps them in a new binding.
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
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * Instances come only from bind, so each public view field refers to a child that was found in the
 * tree.
 */
public final class MetaVodSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required, like every other child here: a layout without video_connected makes bind throw.
   */
  @NonNull
  public final ImageView videoConnected;

  @NonNull
  public final TextView videoName;

  /**
   * 视频缩略图
   */
  @NonNull
  public final ImageView videoPoster;

  /**
   * Rate and star are both RegularTextView, so the casts in bind need those exact view types in
   * the layout.
   */
  @NonNull
  public final RegularTextView videoRate;

  @NonNull
  public final RoundRectangleContainer videoRoot;

  @NonNull
  public final RegularTextView videoStar;

  private MetaVodSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoConnected, @NonNull TextView videoName,
      @NonNull ImageView videoPoster, @NonNull RegularTextView videoRate,
      @NonNull RoundRectangleContainer videoRoot, @NonNull RegularTextView videoStar) {
    this.rootView = rootView;
    this.videoConnected = videoConnected;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
    this.videoRate = videoRate;
    this.videoRoot = videoRoot;
    this.videoStar = videoStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVodSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meta_vod_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order. If, for example, both video_rate and video_star are
    // missing, id is left at video_rate when the first break fires, so only that id is reported.
    missingId: {
      id = R.id.video_connected;
      ImageView videoConnected = (ImageView) rootView.findViewById(id);
      if (videoConnected == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = (ImageView) rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_rate;
      RegularTextView videoRate = (RegularTextView) rootView.findViewById(id);
      if (videoRate == null) {
        break missingId;
      }

      id = R.id.video_root;
      RoundRectangleContainer videoRoot = (RoundRectangleContainer) rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_star;
      RegularTextView videoStar = (RegularTextView) rootView.findViewById(id);
      if (videoStar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MetaVodSearchItemBinding((LinearLayout) rootView, videoConnected, videoName,
          videoPoster, videoRate, videoRoot, videoStar);
    }
    // The int id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
