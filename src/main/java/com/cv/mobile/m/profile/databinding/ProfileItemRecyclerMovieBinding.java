/*
 * Holds direct references to the views of a movie list item whose root is a LinearLayout, with no
 * data variables or rebinding. inflate builds the view tree and hands it to bind. bind finds the
 * name, poster and tag children by id and builds the binding only when all three exist; otherwise
 * it throws. Callers then set the views through the public fields.
 */
package com.cv.mobile.m.profile.databinding;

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
    // Inflates with attachToRoot false so that parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_item_recycler_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemRecyclerMovieBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so the error below names the view that failed. For
    // example, a missing poster leaves id as R.id.video_poster.
    int id;
    // Each break skips the return and jumps to the error path, so lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.video_name;
      MarqueeTextView videoName = (MarqueeTextView) rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = (ImageView) rootView.findViewById(id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FrameLayout videoTag = (FrameLayout) rootView.findViewById(id);
      if (videoTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ProfileItemRecyclerMovieBinding((LinearLayout) rootView, videoName, videoPoster,
          videoTag);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
