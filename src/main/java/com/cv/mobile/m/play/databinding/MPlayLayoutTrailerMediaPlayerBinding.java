/*
 * Binds the trailer media player layout, a FrameLayout root holding one MediaVideoView, and
 * exposes that player through a final field. inflate creates the view tree from the layout
 * resource and delegates to bind, which can also be used on its own for an already inflated view.
 */
package com.cv.mobile.m.play.databinding;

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
    View root = inflater.inflate(R.layout.m_play_layout_trailer_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutTrailerMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_video_view;
      MediaVideoView mediaVideoView = rootView.findViewById(id);
      if (mediaVideoView == null) {
        break missingId;
      }

      // The cast assumes the root of the given tree is a FrameLayout. Any other root type throws
      // ClassCastException even when the player view is found.
      return new MPlayLayoutTrailerMediaPlayerBinding((FrameLayout) rootView, mediaVideoView);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message ends in id/media_video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
