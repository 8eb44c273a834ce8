/*
 * Binds a layout whose FrameLayout root holds a single MediaVideoView, so callers get the video
 * view from one inflate or bind call. Either inflate overload inflates detached and passes the
 * root to bind. bind throws if the video view is absent.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.player.MediaVideoView;

public final class MPlayLayoutTrailerMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaVideoView mediaVideoView;

  private MPlayLayoutTrailerMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MediaVideoView mediaVideoView) {
    this.rootView = rootView;
    this.mediaVideoView = mediaVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutTrailerMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutTrailerMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which bind requires.
    // addView attaches it afterwards when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_trailer_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutTrailerMediaPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the id matches a view that is not a MediaVideoView, the assignment fails with a
      // ClassCastException and never reaches this null check.
      id = R.id.media_video_view;
      MediaVideoView mediaVideoView = rootView.findViewById(id);
      if (mediaVideoView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new MPlayLayoutTrailerMediaPlayerBinding((FrameLayout) rootView, mediaVideoView);
    }
    // id still holds R.id.media_video_view here, because that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
