/*
 * Holds typed references to the three views of a movie list item: name text, poster image and tag
 * frame. inflate loads the layout unattached and passes the root to bind. bind looks each view up
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MarqueeTextView;

public final class ProfileItemRecyclerMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView videoName;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final FrameLayout videoTag;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ProfileItemRecyclerMovieBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView videoName, @NonNull ImageView videoPoster,
      @NonNull FrameLayout videoTag) {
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
  public static ProfileItemRecyclerMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemRecyclerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, then added manually. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item_recycler_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemRecyclerMovieBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so the exception after the labelled block names the
    // view that broke out of it. For example, if video_name is found but video_poster is absent,
    // the message carries the video_poster resource name.
    int id;
    missingId: {
      id = R.id.video_name;
      MarqueeTextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ProfileItemRecyclerMovieBinding((LinearLayout) rootView, videoName, videoPoster,
          videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
