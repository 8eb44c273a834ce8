/*
 * Binds a cached-video row from profile_user_cache_item: a poster image, a name and four text
 * views for download rate, progress, size and status. Callers either inflate, which loads the
 * layout and delegates to bind, or call bind on an existing root view. bind checks all six ids in
 * the order they are declared and fails on the first one absent. The result exposes the views as
 * final fields alongside the RelativeLayout root.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MarqueeTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class ProfileUserCacheItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView userVideoDownRate;

  @NonNull
  public final MarqueeTextView userVideoName;

  @NonNull
  public final ImageView userVideoPoster;

  @NonNull
  public final RegularTextView userVideoProgress;

  @NonNull
  public final RegularTextView userVideoSize;

  @NonNull
  public final RegularTextView videoDownloadStatus;

  /**
   * Private, so every instance comes from bind, which has found each argument non-null beforehand.
   */
  private ProfileUserCacheItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView userVideoDownRate, @NonNull MarqueeTextView userVideoName,
      @NonNull ImageView userVideoPoster, @NonNull RegularTextView userVideoProgress,
      @NonNull RegularTextView userVideoSize, @NonNull RegularTextView videoDownloadStatus) {
    this.rootView = rootView;
    this.userVideoDownRate = userVideoDownRate;
    this.userVideoName = userVideoName;
    this.userVideoPoster = userVideoPoster;
    this.userVideoProgress = userVideoProgress;
    this.userVideoSize = userVideoSize;
    this.videoDownloadStatus = videoDownloadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.profile_user_cache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserCacheItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and breaks out, id still
    // names that view. For example, if the first four ids are found and user_video_size is
    // missing, the thrown message names user_video_size and video_download_status is never looked
    // up.
    int id;
    missingId: {
      id = R.id.user_video_down_rate;
      RegularTextView userVideoDownRate = rootView.findViewById(id);
      if (userVideoDownRate == null) {
        break missingId;
      }

      id = R.id.user_video_name;
      MarqueeTextView userVideoName = rootView.findViewById(id);
      if (userVideoName == null) {
        break missingId;
      }

      id = R.id.user_video_poster;
      ImageView userVideoPoster = rootView.findViewById(id);
      if (userVideoPoster == null) {
        break missingId;
      }

      id = R.id.user_video_progress;
      // findViewById's generic result is cast on assignment, so a view of a different widget type
      // under this id throws ClassCastException here instead of reaching the null check.
      RegularTextView userVideoProgress = rootView.findViewById(id);
      if (userVideoProgress == null) {
        break missingId;
      }

      id = R.id.user_video_size;
      RegularTextView userVideoSize = rootView.findViewById(id);
      if (userVideoSize == null) {
        break missingId;
      }

      id = R.id.video_download_status;
      RegularTextView videoDownloadStatus = rootView.findViewById(id);
      if (videoDownloadStatus == null) {
        break missingId;
      }

      return new ProfileUserCacheItemBinding((RelativeLayout) rootView, userVideoDownRate,
          userVideoName, userVideoPoster, userVideoProgress, userVideoSize, videoDownloadStatus);
    }
    // Resolves the numeric id to its resource name for the message; this lookup itself throws if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
