/*
 * Binds the meta_vod_list_item_circle layout, a LinearLayout item with a name text, a
 * CircleImageView poster and a FrameLayout tag. inflate builds the tree and hands the root to
 * bind, which finds the three children by id in order and returns the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cv.mobile.m.meta.databinding;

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

  /**
   * Uses the same video_poster id as the other item layouts, but the view found must be a
   * CircleImageView.
   */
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
    // Builds the item detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.meta_vod_list_item_circle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemCircleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      CircleImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires a LinearLayout root.
      return new MetaVodListItemCircleBinding((LinearLayout) rootView, videoName, videoPoster,
          videoTag);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
