/*
 * Gives typed access to the views of the meta_vod_list_item layout: a name text, a poster image
 * and two RoundRectangleContainer views. inflate builds the tree detached, attaches it by hand
 * when attachToParent is true, then calls bind. bind finds the four children by id in order,
 * throws a NullPointerException naming the first absent id, and otherwise casts the root to
 * LinearLayout for the constructor.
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

public final class MetaVodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPoster;

  /**
   * Found by its own id under the root; it is a separate view from rootView.
   */
  @NonNull
  public final RoundRectangleContainer videoRoot;

  @NonNull
  public final RoundRectangleContainer videoTag;

  private MetaVodListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView videoName,
      @NonNull ImageView videoPoster, @NonNull RoundRectangleContainer videoRoot,
      @NonNull RoundRectangleContainer videoTag) {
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
  public static MetaVodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.meta_vod_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.video_root;
      // findViewById is generic, so a view with this id that is not a RoundRectangleContainer
      // throws ClassCastException here.
      RoundRectangleContainer videoRoot = rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_tag;
      RoundRectangleContainer videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      return new MetaVodListItemBinding((LinearLayout) rootView, videoName, videoPoster, videoRoot,
          videoTag);
    }
    // Reports the first absent view by its resource name, for example video_tag when only that id
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
