/*
 * Gives typed access to the views of the meta_vod_list_item_list layout. Both inflate overloads
 * end in bind, which looks up four child views by ID in a fixed order and null-checks each one.
 * When all four exist, bind wraps them with the root cast to LinearLayout. The first missing ID
 * stops binding with a NullPointerException that names that ID's resource.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;

public final class MetaVodListItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final RoundRectangleContainer videoRoot;

  @NonNull
  public final FrameLayout videoTag;

  private MetaVodListItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView videoName,
      @NonNull ImageView videoPoster, @NonNull RoundRectangleContainer videoRoot,
      @NonNull FrameLayout videoTag) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
    this.videoRoot = videoRoot;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVodListItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from it
    // while the view stays detached. Attachment happens only through the addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meta_vod_list_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The id is reassigned before each lookup so that, after a break, it holds the ID that
      // failed. For example, if video_name resolves but video_poster does not, the error names
      // video_poster.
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

      id = R.id.video_root;
      RoundRectangleContainer videoRoot = rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // Even when all four children exist, a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MetaVodListItemListBinding((LinearLayout) rootView, videoName, videoPoster,
          videoRoot, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
