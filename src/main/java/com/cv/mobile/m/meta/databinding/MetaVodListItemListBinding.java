/*
 * Gives typed access to the views of the meta_vod_list_item_list layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind finds the
 * four required children by id, and the binding then holds those references for the caller.
 */
package com.cv.mobile.m.meta.databinding;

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

/**
 * Instances come only from bind, so every public field is non-null once the object exists.
 */
public final class MetaVodListItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  /**
   * 视频缩略图
   */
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
    // The view is inflated with no parent and is not attached, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVodListItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.meta_vod_list_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If a view is not found, the break leaves id holding
    // that view's id, and the message below names it.
    missingId: {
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

      id = R.id.video_root;
      RoundRectangleContainer videoRoot = (RoundRectangleContainer) rootView.findViewById(id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = (FrameLayout) rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MetaVodListItemListBinding((LinearLayout) rootView, videoName, videoPoster,
          videoRoot, videoTag);
    }
    // getResourceName turns the int id into its full resource name, so the error names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
