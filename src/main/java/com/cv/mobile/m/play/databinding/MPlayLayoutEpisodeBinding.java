/*
 * Binds the m_play_layout_episode layout, which has a LinearLayout root, to six typed fields: two
 * marquee language labels, a release date, a bold title, a language row and the root itself.
 * inflate creates the layout and hands the root to bind. bind looks up five child ids in a fixed
 * order and reuses the root for episodeRoot. It throws a NullPointerException naming the first id
 * it cannot find.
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
  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout episodeRoot;
  @NonNull
  public final MarqueeTextView episodeSubtitleLang;
  @NonNull
  public final BoldTextView episodeTitle;
  @NonNull
  public final LinearLayout layoutEpisodeLang;
  
  private MPlayLayoutEpisodeBinding(@NonNull LinearLayout rootView, @NonNull MarqueeTextView episodeAudioLang,
      @NonNull FontTextView episodeReleaseDate, @NonNull LinearLayout episodeRoot,
      @NonNull MarqueeTextView episodeSubtitleLang, @NonNull BoldTextView episodeTitle,
      @NonNull LinearLayout layoutEpisodeLang) {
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
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break at any check skips the rest and carries the absent id to
    // the throw below.
    missingId: {
      id = R.id.episode_audio_lang;
      MarqueeTextView episodeAudioLang = (MarqueeTextView) rootView.findViewById(id);
      if (episodeAudioLang == null) {
        break missingId;
      }
      id = R.id.episode_releaseDate;
      FontTextView episodeReleaseDate = (FontTextView) rootView.findViewById(id);
      if (episodeReleaseDate == null) {
        break missingId;
      }
      // Taken from the root between two lookups. It needs no check, but the cast throws
      // ClassCastException if the root is not a LinearLayout, before the subtitle and title
      // lookups run.
      LinearLayout episodeRoot = (LinearLayout) rootView;
      // If this id is absent, the two earlier views were found and the error names
      // episode_subtitle_lang.
      id = R.id.episode_subtitle_lang;
      MarqueeTextView episodeSubtitleLang = (MarqueeTextView) rootView.findViewById(id);
      if (episodeSubtitleLang == null) {
        break missingId;
      }
      id = R.id.episode_title;
      BoldTextView episodeTitle = (BoldTextView) rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }
      id = R.id.layout_episode_lang;
      LinearLayout layoutEpisodeLang = (LinearLayout) rootView.findViewById(id);
      if (layoutEpisodeLang == null) {
        break missingId;
      }
      // rootView is passed twice, once as the root and once as episodeRoot.
      return new MPlayLayoutEpisodeBinding((LinearLayout) rootView, episodeAudioLang,
          episodeReleaseDate, episodeRoot, episodeSubtitleLang, episodeTitle, layoutEpisodeLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
