/*
 * Wraps the media controller layout, a RelativeLayout with eleven required children. These are the
 * MediaVideoView, an AssView, a subtitle TextView, zoom and orientation-lock buttons, top, center,
 * bottom and right containers, a next-episode label and a ViewPagerSlideShow. inflate builds the
 * tree and hands it to bind, which finds each child by id in a fixed order and stops at the first
 * that is absent. Callers then use the public final fields for the life of the holder, so the
 * views are looked up once per bind rather than on each access.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.media.lib.ass.AssView;
import com.cv.mobile.c.player.MediaVideoView;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.slider.ViewPagerSlideShow;

public final class MPlayLayoutMediaControllerBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with its RelativeLayout type so callers get the layout
   * type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssView assView;

  @NonNull
  public final ImageView btnOrientationLock;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final LinearLayout layoutBottomBox;

  @NonNull
  public final LinearLayout layoutRightBox;

  @NonNull
  public final RelativeLayout mediaCenterBox;

  @NonNull
  public final FontTextView mediaNextEpisode;

  @NonNull
  public final TextView mediaSubtitlesView;

  @NonNull
  public final RelativeLayout mediaTopBox;

  @NonNull
  public final MediaVideoView mediaVideoView;

  @NonNull
  public final ViewPagerSlideShow playPauseShowAd;

  private MPlayLayoutMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AssView assView, @NonNull ImageView btnOrientationLock, @NonNull ImageView btnZoom,
      @NonNull LinearLayout layoutBottomBox, @NonNull LinearLayout layoutRightBox,
      @NonNull RelativeLayout mediaCenterBox, @NonNull FontTextView mediaNextEpisode,
      @NonNull TextView mediaSubtitlesView, @NonNull RelativeLayout mediaTopBox,
      @NonNull MediaVideoView mediaVideoView, @NonNull ViewPagerSlideShow playPauseShowAd) {
    this.rootView = rootView;
    this.assView = assView;
    this.btnOrientationLock = btnOrientationLock;
    this.btnZoom = btnZoom;
    this.layoutBottomBox = layoutBottomBox;
    this.layoutRightBox = layoutRightBox;
    this.mediaCenterBox = mediaCenterBox;
    this.mediaNextEpisode = mediaNextEpisode;
    this.mediaSubtitlesView = mediaSubtitlesView;
    this.mediaTopBox = mediaTopBox;
    this.mediaVideoView = mediaVideoView;
    this.playPauseShowAd = playPauseShowAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout params for that parent.
    // Attaching is then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so a child may sit at any depth. The
      // order of checks decides the error: if both btn_zoom and media_top_box were absent, the
      // message would name btn_zoom, since it is checked first.
      id = R.id.ass_view;
      AssView assView = rootView.findViewById(id);
      if (assView == null) {
        break missingId;
      }

      id = R.id.btn_orientation_lock;
      ImageView btnOrientationLock = rootView.findViewById(id);
      if (btnOrientationLock == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      ImageView btnZoom = rootView.findViewById(id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_box;
      LinearLayout layoutBottomBox = rootView.findViewById(id);
      if (layoutBottomBox == null) {
        break missingId;
      }

      id = R.id.layout_right_box;
      LinearLayout layoutRightBox = rootView.findViewById(id);
      if (layoutRightBox == null) {
        break missingId;
      }

      id = R.id.media_center_box;
      RelativeLayout mediaCenterBox = rootView.findViewById(id);
      if (mediaCenterBox == null) {
        break missingId;
      }

      id = R.id.media_next_episode;
      FontTextView mediaNextEpisode = rootView.findViewById(id);
      if (mediaNextEpisode == null) {
        break missingId;
      }

      id = R.id.media_subtitles_view;
      TextView mediaSubtitlesView = rootView.findViewById(id);
      if (mediaSubtitlesView == null) {
        break missingId;
      }

      id = R.id.media_top_box;
      RelativeLayout mediaTopBox = rootView.findViewById(id);
      if (mediaTopBox == null) {
        break missingId;
      }

      id = R.id.media_video_view;
      MediaVideoView mediaVideoView = rootView.findViewById(id);
      if (mediaVideoView == null) {
        break missingId;
      }

      id = R.id.play_pause_show_ad;
      ViewPagerSlideShow playPauseShowAd = rootView.findViewById(id);
      if (playPauseShowAd == null) {
        break missingId;
      }

      // All eleven children were found, but the root must still be a RelativeLayout or this cast
      // throws ClassCastException instead of the missing-view message.
      return new MPlayLayoutMediaControllerBinding((RelativeLayout) rootView, assView,
          btnOrientationLock, btnZoom, layoutBottomBox, layoutRightBox, mediaCenterBox,
          mediaNextEpisode, mediaSubtitlesView, mediaTopBox, mediaVideoView, playPauseShowAd);
    }
    // Reached only through a break, so id holds the first missing resource. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
