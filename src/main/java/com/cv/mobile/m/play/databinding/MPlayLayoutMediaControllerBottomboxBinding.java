/*
 * Binds the playback controller's bottom bar layout to typed view fields. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. bind
 * looks up every child view by id, in a fixed order, and stops at the first one it cannot find. It
 * builds an instance only when all seventeen lookups succeed, so every public field of a returned
 * binding is non-null.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

/**
 * Holds direct references to the bar's views so callers do not repeat findViewById. Instances come
 * only from bind, because the constructor is private.
 */
public final class MPlayLayoutMediaControllerBottomboxBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind stores the same object here and in
   * mediaBottombox.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView episodeIv;

  @NonNull
  public final FontTextView episodeTv;

  @NonNull
  public final LinearLayout layoutEpisode;

  @NonNull
  public final LinearLayout layoutExtraBox;

  @NonNull
  public final LinearLayout layoutResource;

  @NonNull
  public final LinearLayout layoutSeekBarAfter;

  @NonNull
  public final LinearLayout layoutSeekBarFront;

  @NonNull
  public final LinearLayout layoutSubtitle;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() point to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mediaBottombox;

  @NonNull
  public final TextView mediaCurrentTime;

  @NonNull
  public final TextView mediaEndTime;

  @NonNull
  public final ImageView mediaFullscreen;

  @NonNull
  public final ImageView mediaPlay;

  @NonNull
  public final SeekBar mediaSeekBar;

  @NonNull
  public final ImageView resourcesIv;

  @NonNull
  public final FontTextView resourcesTv;

  @NonNull
  public final ImageView subtitleIv;

  @NonNull
  public final FontTextView subtitleTv;

  /**
   * Stores the references without checking them; bind has already rejected null for each lookup
   * before calling this.
   */
  private MPlayLayoutMediaControllerBottomboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView episodeIv, @NonNull FontTextView episodeTv,
      @NonNull LinearLayout layoutEpisode, @NonNull LinearLayout layoutExtraBox,
      @NonNull LinearLayout layoutResource, @NonNull LinearLayout layoutSeekBarAfter,
      @NonNull LinearLayout layoutSeekBarFront, @NonNull LinearLayout layoutSubtitle,
      @NonNull LinearLayout mediaBottombox, @NonNull TextView mediaCurrentTime,
      @NonNull TextView mediaEndTime, @NonNull ImageView mediaFullscreen, @NonNull ImageView mediaPlay,
      @NonNull SeekBar mediaSeekBar, @NonNull ImageView resourcesIv,
      @NonNull FontTextView resourcesTv, @NonNull ImageView subtitleIv,
      @NonNull FontTextView subtitleTv) {
    this.rootView = rootView;
    this.episodeIv = episodeIv;
    this.episodeTv = episodeTv;
    this.layoutEpisode = layoutEpisode;
    this.layoutExtraBox = layoutExtraBox;
    this.layoutResource = layoutResource;
    this.layoutSeekBarAfter = layoutSeekBarAfter;
    this.layoutSeekBarFront = layoutSeekBarFront;
    this.layoutSubtitle = layoutSubtitle;
    this.mediaBottombox = mediaBottombox;
    this.mediaCurrentTime = mediaCurrentTime;
    this.mediaEndTime = mediaEndTime;
    this.mediaFullscreen = mediaFullscreen;
    this.mediaPlay = mediaPlay;
    this.mediaSeekBar = mediaSeekBar;
    this.resourcesIv = resourcesIv;
    this.resourcesTv = resourcesTv;
    this.subtitleIv = subtitleIv;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, so a caller can add it to a container or set it as content.
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerBottomboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerBottomboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; the
    // addView below does the attaching, and bind then runs on the root in both cases.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_bottombox, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerBottomboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The lookups run in this order, so when several views are absent only the first is reported;
    // for example, if both episode_tv and media_play are absent, the error names episode_tv.
    missingId: {
      id = R.id.episode_iv;
      ImageView episodeIv = rootView.findViewById(id);
      if (episodeIv == null) {
        break missingId;
      }

      id = R.id.episode_tv;
      FontTextView episodeTv = rootView.findViewById(id);
      if (episodeTv == null) {
        break missingId;
      }

      id = R.id.layout_episode;
      LinearLayout layoutEpisode = rootView.findViewById(id);
      if (layoutEpisode == null) {
        break missingId;
      }

      id = R.id.layout_extra_box;
      LinearLayout layoutExtraBox = rootView.findViewById(id);
      if (layoutExtraBox == null) {
        break missingId;
      }

      id = R.id.layout_resource;
      LinearLayout layoutResource = rootView.findViewById(id);
      if (layoutResource == null) {
        break missingId;
      }

      id = R.id.layout_seekBar_after;
      LinearLayout layoutSeekBarAfter = rootView.findViewById(id);
      if (layoutSeekBarAfter == null) {
        break missingId;
      }

      id = R.id.layout_seekBar_front;
      LinearLayout layoutSeekBarFront = rootView.findViewById(id);
      if (layoutSeekBarFront == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = rootView.findViewById(id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot fail as missing; it throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout mediaBottombox = (LinearLayout) rootView;

      id = R.id.media_currentTime;
      TextView mediaCurrentTime = rootView.findViewById(id);
      if (mediaCurrentTime == null) {
        break missingId;
      }

      id = R.id.media_endTime;
      TextView mediaEndTime = rootView.findViewById(id);
      if (mediaEndTime == null) {
        break missingId;
      }

      id = R.id.media_fullscreen;
      ImageView mediaFullscreen = rootView.findViewById(id);
      if (mediaFullscreen == null) {
        break missingId;
      }

      id = R.id.media_play;
      ImageView mediaPlay = rootView.findViewById(id);
      if (mediaPlay == null) {
        break missingId;
      }

      id = R.id.media_seekBar;
      SeekBar mediaSeekBar = rootView.findViewById(id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.resources_iv;
      ImageView resourcesIv = rootView.findViewById(id);
      if (resourcesIv == null) {
        break missingId;
      }

      id = R.id.resources_tv;
      FontTextView resourcesTv = rootView.findViewById(id);
      if (resourcesTv == null) {
        break missingId;
      }

      id = R.id.subtitle_iv;
      ImageView subtitleIv = rootView.findViewById(id);
      if (subtitleIv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      FontTextView subtitleTv = rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mediaBottombox.
      return new MPlayLayoutMediaControllerBottomboxBinding((LinearLayout) rootView, episodeIv,
          episodeTv, layoutEpisode, layoutExtraBox, layoutResource, layoutSeekBarAfter,
          layoutSeekBarFront, layoutSubtitle, mediaBottombox, mediaCurrentTime, mediaEndTime,
          mediaFullscreen, mediaPlay, mediaSeekBar, resourcesIv, resourcesTv, subtitleIv,
          subtitleTv);
    }
    // Reached only through a break, and every break comes right after id is set, so id is the view
    // that was not found; getResourceName gives the full "package:id/entry" form, e.g. ending in
    // "id/media_seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
