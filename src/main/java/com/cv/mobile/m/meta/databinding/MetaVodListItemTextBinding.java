/*
 * Gives typed access to the views of the meta_vod_list_item_text layout, whose root is a
 * RoundRectangleContainer. inflate creates the view tree and hands it to bind, which finds the
 * name and poster children by id and throws NullPointerException naming the first one missing.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.MediumTextView;

public final class MetaVodListItemTextBinding implements ViewBinding {
  @NonNull
  private final RoundRectangleContainer rootView;

  @NonNull
  public final MediumTextView videoName;

  /**
   * 视频缩略图
   */
  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final RoundRectangleContainer videoRoot;

  private MetaVodListItemTextBinding(@NonNull RoundRectangleContainer rootView,
      @NonNull MediumTextView videoName, @NonNull ImageView videoPoster,
      @NonNull RoundRectangleContainer videoRoot) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoPoster = videoPoster;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public RoundRectangleContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVodListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_vod_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the missing view's id in place for the
    // error below.
    missingId: {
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

      // videoRoot is not looked up by id. It is the root view itself, so getRoot() and videoRoot
      // return the same object and no missing-view check applies to it.
      RoundRectangleContainer videoRoot = (RoundRectangleContainer) rootView;

      // Both casts need the layout root to be a RoundRectangleContainer; any other root type
      // throws ClassCastException.
      return new MetaVodListItemTextBinding((RoundRectangleContainer) rootView, videoName,
          videoPoster, videoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
