/*
 * Binds the m_play_layout_episode layout, under a LinearLayout root, to typed fields for the
 * title, release date, audio and subtitle language texts and their LinearLayout container. The
 * root is also exposed as episodeRoot. inflate produces the tree and passes it to bind. bind
 * resolves the five children by id in field order and constructs the binding only if none is
 * missing.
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
import com.cv.media.lib.ui.text.MarqueeTextView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView episodeAudioLang;

  @NonNull
  public final FontTextView episodeReleaseDate;

  @NonNull
  public final LinearLayout episodeRoot;

  @NonNull
  public final MarqueeTextView episodeSubtitleLang;

  @NonNull
  public final BoldTextView episodeTitle;

  @NonNull
  public final LinearLayout layoutEpisodeLang;

  private MPlayLayoutEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView episodeAudioLang, @NonNull FontTextView episodeReleaseDate,
      @NonNull LinearLayout episodeRoot, @NonNull MarqueeTextView episodeSubtitleLang,
      @NonNull BoldTextView episodeTitle, @NonNull LinearLayout layoutEpisodeLang) {
    this.rootView = rootView;
    this.episodeAudioLang = episodeAudioLang;
    this.episodeReleaseDate = episodeReleaseDate;
    this.episodeRoot = episodeRoot;
    this.episodeSubtitleLang = episodeSubtitleLang;
    this.episodeTitle = episodeTitle;
    this.layoutEpisodeLang = layoutEpisodeLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to the inflater; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutEpisodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // A missing child breaks out with id holding its id. If episode_title is absent, for example,
    // the audio language, release date and subtitle language views have already resolved, and the
    // message names episode_title.
    missingId: {
      id = R.id.episode_audio_lang;
      MarqueeTextView episodeAudioLang = rootView.findViewById(id);
      if (episodeAudioLang == null) {
        break missingId;
      }

      id = R.id.episode_releaseDate;
      FontTextView episodeReleaseDate = rootView.findViewById(id);
      if (episodeReleaseDate == null) {
        break missingId;
      }

      // episodeRoot is the root itself, not a lookup, so id is left unchanged here. A
      // non-LinearLayout root throws ClassCastException at this cast, before the remaining
      // children are checked.
      LinearLayout episodeRoot = (LinearLayout) rootView;

      id = R.id.episode_subtitle_lang;
      MarqueeTextView episodeSubtitleLang = rootView.findViewById(id);
      if (episodeSubtitleLang == null) {
        break missingId;
      }

      id = R.id.episode_title;
      BoldTextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.layout_episode_lang;
      LinearLayout layoutEpisodeLang = rootView.findViewById(id);
      if (layoutEpisodeLang == null) {
        break missingId;
      }

      return new MPlayLayoutEpisodeBinding((LinearLayout) rootView, episodeAudioLang,
          episodeReleaseDate, episodeRoot, episodeSubtitleLang, episodeTitle, layoutEpisodeLang);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
