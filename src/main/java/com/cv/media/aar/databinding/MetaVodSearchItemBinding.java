/*
 * Gives typed access to the six views of the meta_vod_search_item layout. Both inflate overloads
 * delegate to bind. bind fetches each child by ID in a fixed order: connected, name, poster, rate,
 * root, star. It returns a binding only after every lookup succeeds, with the root cast to
 * LinearLayout. On the first missing view, its resource name goes into a NullPointerException.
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
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MetaVodSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoConnected;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPoster;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive LayoutParams, and attachment is done separately.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.meta_vod_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
      // not found. If only video_rate is absent, the first three checks pass and the message names
      // video_rate. No later view is checked.
      id = R.id.video_connected;
      ImageView videoConnected = rootView.findViewById(id);
      if (videoConnected == null) {
        break missingId;
      }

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

      id = R.id.video_rate;
      RegularTextView videoRate = rootView.findViewById(id);
      if (videoRate == null) {
        break missingId;
      }

      id = R.id.video_root;
      // videoRoot is found among the root's descendants rather than being the root itself. This
      // differs from the text item binding, where the root doubles as videoRoot.
      RoundRectangleContainer videoRoot = rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_star;
      RegularTextView videoStar = rootView.findViewById(id);
      if (videoStar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as the missing-view error.
      return new MetaVodSearchItemBinding((LinearLayout) rootView, videoConnected, videoName,
          videoPoster, videoRate, videoRoot, videoStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
