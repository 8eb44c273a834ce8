/*
 * Inflates a movie item layout and binds six children under a LinearLayout root: two ImageViews, a
 * name, a rating, a star text and a RoundRectangleContainer. inflate always creates the view
 * detached, adds it to the parent only on request, and then hands it to bind. bind looks up each
 * required child in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that ID's resource name. A returned binding therefore has all six
 * fields non-null.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MetaDetailItemRecyclerNormalMovieBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoConnected;

  @NonNull
  public final MediumTextView videoName;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final RegularTextView videoRate;

  @NonNull
  public final RoundRectangleContainer videoRoot;

  @NonNull
  public final RegularTextView videoStar;

  private MetaDetailItemRecyclerNormalMovieBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoConnected, @NonNull MediumTextView videoName,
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
  public static MetaDetailItemRecyclerNormalMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML are not turned into LayoutParams;
    // the three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDetailItemRecyclerNormalMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets a RecyclerView adapter pass its parent with attachToParent false and
    // leave adding the item view to RecyclerView itself.
    View root = inflater.inflate(R.layout.meta_detail_item_recycler_normal_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDetailItemRecyclerNormalMovieBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: if both video_name and
    // video_star are absent, the error names video_name.
    missingId: {
      id = R.id.video_connected;
      ImageView videoConnected = (ImageView) rootView.findViewById(id);
      if (videoConnected == null) {
        break missingId;
      }

      id = R.id.video_name;
      MediumTextView videoName = (MediumTextView) rootView.findViewById(id);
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
      // videoRoot is a child found by ID and is a different view from rootView.
      RoundRectangleContainer videoRoot = (RoundRectangleContainer) rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_star;
      RegularTextView videoStar = (RegularTextView) rootView.findViewById(id);
      if (videoStar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; another type throws
      // ClassCastException.
      return new MetaDetailItemRecyclerNormalMovieBinding((LinearLayout) rootView, videoConnected,
          videoName, videoPoster, videoRate, videoRoot, videoStar);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the
    // layout's missing ID exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
