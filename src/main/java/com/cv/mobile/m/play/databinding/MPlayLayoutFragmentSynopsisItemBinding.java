/*
 * Holds the two RegularTextViewAlign children of a synopsis row, title and content, under a
 * LinearLayout root. inflate builds the row and hands it to bind, which looks both views up by id
 * and fails on the first absent one. Otherwise it stores fixed references, so the row's views are
 * found once per bind.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutFragmentSynopsisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewAlign videoContent;

  @NonNull
  public final RegularTextViewAlign videoTitle;

  private MPlayLayoutFragmentSynopsisItemBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewAlign videoContent, @NonNull RegularTextViewAlign videoTitle) {
    this.rootView = rootView;
    this.videoContent = videoContent;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the row's layout params here. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_synopsis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // video_content is checked before video_title, so if both are missing the exception names
      // video_content.
      id = R.id.video_content;
      RegularTextViewAlign videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_title;
      RegularTextViewAlign videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The row's top view must be a LinearLayout, otherwise this cast throws ClassCastException
      // rather than the missing-view message.
      return new MPlayLayoutFragmentSynopsisItemBinding((LinearLayout) rootView, videoContent,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
