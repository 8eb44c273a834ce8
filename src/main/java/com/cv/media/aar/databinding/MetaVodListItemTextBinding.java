/*
 * Gives typed access to the views of the meta_vod_list_item_text layout. bind looks up only the
 * name and poster views by ID and null-checks them. The root view itself serves both as the
 * returned root and as videoRoot, so it must be a RoundRectangleContainer. Both inflate overloads
 * end in bind.
 */
package com.cv.media.aar.databinding;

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
    // The parent is used only for LayoutParams here. It must be non-null when attachToParent is
    // true, because the addView below dereferences it.
    View root = inflater.inflate(R.layout.meta_vod_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVodListItemTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The checks run in order and id records the current lookup. The first absent view's ID
      // therefore reaches the error message.
      id = R.id.video_name;
      MediumTextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      // videoRoot is not looked up by ID, so it has no null check. It is the same object as
      // rootView, and a root of any other type fails this cast with ClassCastException.
      RoundRectangleContainer videoRoot = (RoundRectangleContainer) rootView;

      return new MetaVodListItemTextBinding((RoundRectangleContainer) rootView, videoName,
          videoPoster, videoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
