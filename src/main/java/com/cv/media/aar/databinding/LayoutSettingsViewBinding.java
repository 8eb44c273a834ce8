/*
 * Gives typed access to the child views of layout_settings_view. Each inflate overload inflates
 * the layout and hands the root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds an instance that
 * holds every view in a final field. The class keeps no state beyond these view references, so a
 * caller reads the fields only after inflate or bind has returned.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.suke.widget.SwitchButton;

/**
 * Every view field refers to a descendant of the root found by bind, so any code that swaps the
 * layout XML has to keep every id that bind looks up.
 */
public final class LayoutSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner audioLanguageSpinner;

  @NonNull
  public final BoldTextView audioLanguageTitle;

  @NonNull
  public final ImageView audioLanguageTriangle;

  @NonNull
  public final BoldTextView cacheNetTitle;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final BoldTextView networkTitle;

  @NonNull
  public final AppCompatSpinner resolutionSpinner;

  @NonNull
  public final BoldTextView resolutionTitle;

  @NonNull
  public final ImageView resolutionTriangle;

  @NonNull
  public final LinearLayout settingsAudioLanguageLayout;

  @NonNull
  public final LinearLayout settingsCacheNetworkLayout;

  @NonNull
  public final LinearLayout settingsLanguageLayout;

  @NonNull
  public final LinearLayout settingsNetworkLayout;

  @NonNull
  public final LinearLayout settingsSubtitlesLayout;

  @NonNull
  public final LinearLayout settingsVideoResolutionLayout;

  @NonNull
  public final BoldTextView subtitlesLanguageTitle;

  @NonNull
  public final BoldTextView subtitlesTitle;

  @NonNull
  public final SwitchButton switchButtonNetwork;

  @NonNull
  public final SwitchButton switchButtonNetworkCache;

  @NonNull
  public final SwitchButton switchButtonSubtitles;

  @NonNull
  public final ImageView triangle;

  private LayoutSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner audioLanguageSpinner, @NonNull BoldTextView audioLanguageTitle,
      @NonNull ImageView audioLanguageTriangle, @NonNull BoldTextView cacheNetTitle,
      @NonNull AppCompatSpinner languageSpinner, @NonNull BoldTextView networkTitle,
      @NonNull AppCompatSpinner resolutionSpinner, @NonNull BoldTextView resolutionTitle,
      @NonNull ImageView resolutionTriangle, @NonNull LinearLayout settingsAudioLanguageLayout,
      @NonNull LinearLayout settingsCacheNetworkLayout,
      @NonNull LinearLayout settingsLanguageLayout, @NonNull LinearLayout settingsNetworkLayout,
      @NonNull LinearLayout settingsSubtitlesLayout,
      @NonNull LinearLayout settingsVideoResolutionLayout,
      @NonNull BoldTextView subtitlesLanguageTitle, @NonNull BoldTextView subtitlesTitle,
      @NonNull SwitchButton switchButtonNetwork, @NonNull SwitchButton switchButtonNetworkCache,
      @NonNull SwitchButton switchButtonSubtitles, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.audioLanguageTitle = audioLanguageTitle;
    this.audioLanguageTriangle = audioLanguageTriangle;
    this.cacheNetTitle = cacheNetTitle;
    this.languageSpinner = languageSpinner;
    this.networkTitle = networkTitle;
    this.resolutionSpinner = resolutionSpinner;
    this.resolutionTitle = resolutionTitle;
    this.resolutionTriangle = resolutionTriangle;
    this.settingsAudioLanguageLayout = settingsAudioLanguageLayout;
    this.settingsCacheNetworkLayout = settingsCacheNetworkLayout;
    this.settingsLanguageLayout = settingsLanguageLayout;
    this.settingsNetworkLayout = settingsNetworkLayout;
    this.settingsSubtitlesLayout = settingsSubtitlesLayout;
    this.settingsVideoResolutionLayout = settingsVideoResolutionLayout;
    this.subtitlesLanguageTitle = subtitlesLanguageTitle;
    this.subtitlesTitle = subtitlesTitle;
    this.switchButtonNetwork = switchButtonNetwork;
    this.switchButtonNetworkCache = switchButtonNetworkCache;
    this.switchButtonSubtitles = switchButtonSubtitles;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view's layout_ attributes are not turned into LayoutParams by
    // LayoutInflater, so a caller that later adds the root to a container supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent is still passed so LayoutInflater
    // can build LayoutParams that suit that parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_settings_view, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException, so callers pass true only together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails right here, at
    // inflation, and not later when a field is read.
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read
    // which id was being looked up when the lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block, and the only way to finish the block
    // normally is the return at its end. The code after the block therefore runs only when a view
    // is missing. Lookups run in a fixed order and stop at the first miss: if resolution_title and
    // triangle are both absent, the message names resolution_title.
    missingId: {
      id = R.id.audio_language_spinner;
      // findViewById checks rootView itself and then its descendants, so a matching id anywhere
      // under the root satisfies the lookup.
      AppCompatSpinner audioLanguageSpinner = rootView.findViewById(id);
      if (audioLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.audio_language_title;
      BoldTextView audioLanguageTitle = rootView.findViewById(id);
      if (audioLanguageTitle == null) {
        break missingId;
      }

      id = R.id.audio_language_triangle;
      ImageView audioLanguageTriangle = rootView.findViewById(id);
      if (audioLanguageTriangle == null) {
        break missingId;
      }

      id = R.id.cache_net_title;
      BoldTextView cacheNetTitle = rootView.findViewById(id);
      if (cacheNetTitle == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      AppCompatSpinner languageSpinner = rootView.findViewById(id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.network_title;
      BoldTextView networkTitle = rootView.findViewById(id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.resolution_spinner;
      AppCompatSpinner resolutionSpinner = rootView.findViewById(id);
      if (resolutionSpinner == null) {
        break missingId;
      }

      id = R.id.resolution_title;
      BoldTextView resolutionTitle = rootView.findViewById(id);
      if (resolutionTitle == null) {
        break missingId;
      }

      id = R.id.resolution_triangle;
      ImageView resolutionTriangle = rootView.findViewById(id);
      if (resolutionTriangle == null) {
        break missingId;
      }

      id = R.id.settings_audio_language_layout;
      LinearLayout settingsAudioLanguageLayout = rootView.findViewById(id);
      if (settingsAudioLanguageLayout == null) {
        break missingId;
      }

      id = R.id.settings_cache_network_layout;
      LinearLayout settingsCacheNetworkLayout = rootView.findViewById(id);
      if (settingsCacheNetworkLayout == null) {
        break missingId;
      }

      id = R.id.settings_language_layout;
      LinearLayout settingsLanguageLayout = rootView.findViewById(id);
      if (settingsLanguageLayout == null) {
        break missingId;
      }

      id = R.id.settings_network_layout;
      LinearLayout settingsNetworkLayout = rootView.findViewById(id);
      if (settingsNetworkLayout == null) {
        break missingId;
      }

      id = R.id.settings_subtitles_layout;
      LinearLayout settingsSubtitlesLayout = rootView.findViewById(id);
      if (settingsSubtitlesLayout == null) {
        break missingId;
      }

      id = R.id.settings_video_resolution_layout;
      LinearLayout settingsVideoResolutionLayout = rootView.findViewById(id);
      if (settingsVideoResolutionLayout == null) {
        break missingId;
      }

      id = R.id.subtitles_language_title;
      BoldTextView subtitlesLanguageTitle = rootView.findViewById(id);
      if (subtitlesLanguageTitle == null) {
        break missingId;
      }

      id = R.id.subtitles_title;
      BoldTextView subtitlesTitle = rootView.findViewById(id);
      if (subtitlesTitle == null) {
        break missingId;
      }

      id = R.id.switch_button_network;
      SwitchButton switchButtonNetwork = rootView.findViewById(id);
      if (switchButtonNetwork == null) {
        break missingId;
      }

      id = R.id.switch_button_network_cache;
      SwitchButton switchButtonNetworkCache = rootView.findViewById(id);
      if (switchButtonNetworkCache == null) {
        break missingId;
      }

      id = R.id.switch_button_subtitles;
      SwitchButton switchButtonSubtitles = rootView.findViewById(id);
      if (switchButtonSubtitles == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all lookups have passed, so a root of another
      // type passes every lookup and then fails here with a ClassCastException instead of the
      // missing-id error.
      return new LayoutSettingsViewBinding((LinearLayout) rootView, audioLanguageSpinner,
          audioLanguageTitle, audioLanguageTriangle, cacheNetTitle, languageSpinner, networkTitle,
          resolutionSpinner, resolutionTitle, resolutionTriangle, settingsAudioLanguageLayout,
          settingsCacheNetworkLayout, settingsLanguageLayout, settingsNetworkLayout,
          settingsSubtitlesLayout, settingsVideoResolutionLayout, subtitlesLanguageTitle,
          subtitlesTitle, switchButtonNetwork, switchButtonNetworkCache, switchButtonSubtitles,
          triangle);
    }
    // getResourceName gives the full qualified resource name of the id, so the message shows the
    // entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, which matches the @NonNull
    // guarantee of the fields that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
