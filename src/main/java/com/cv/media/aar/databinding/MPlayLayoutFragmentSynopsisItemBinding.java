/*
 * Binds a list item layout whose LinearLayout root holds two RegularTextViewAlign children, one
 * for a title and one for content, and exposes them as final fields. Inflation goes through the
 * layout resource and then bind. bind resolves the content view before the title view and throws a
 * NullPointerException naming whichever id is absent first.
 */
package com.cv.media.aar.databinding;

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
    // Passing false here means inflate returns the item root itself rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_synopsis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSynopsisItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views were missing, only video_content is reported, because the lookups stop at the
    // first null.
    missingId: {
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

      // The root is cast to LinearLayout, so a different root type in the layout would throw
      // ClassCastException here.
      return new MPlayLayoutFragmentSynopsisItemBinding((LinearLayout) rootView, videoContent,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
