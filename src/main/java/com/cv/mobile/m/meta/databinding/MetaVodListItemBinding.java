/*
 * Binds the meta_vod_list_item layout, a LinearLayout item holding a name text, a poster image and
 * two RoundRectangleContainer views. inflate builds the tree and calls bind, which resolves the
 * four children by id in order and throws a NullPointerException naming the first id it cannot
 * find. videoRoot is a child found by id, not the root itself, so it differs from the object
 * getRoot returns.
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

public final class MetaVodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPoster;

  /**
   * A child container looked up by video_root; rootView is the enclosing LinearLayout.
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
    // Shortcut for a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent, because attaching is done by hand below.
    View root = inflater.inflate(R.layout.meta_vod_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // On the first failed lookup, break leaves this block with id set to that view's id. For
    // example, a layout without video_tag gets through three lookups and fails on the fourth.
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
      RoundRectangleContainer videoRoot = rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_tag;
      RoundRectangleContainer videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MetaVodListItemBinding((LinearLayout) rootView, videoName, videoPoster, videoRoot,
          videoTag);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
