/*
 * Wraps the layout_settings_view hierarchy as a ViewBinding. The inflate overloads build the view
 * tree from the layout resource. bind then looks up each required child by id and keeps typed
 * references, so callers avoid repeated findViewById calls. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance holds non-null
 * references to all twenty-one child views. The root must be a LinearLayout, and the first child
 * id that cannot be found stops binding with an exception naming that id.
 */
package com.cv.mobile.m.settings.databinding;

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
 * Final, with a private constructor, so instances come only from bind; the public view fields are
 * final and set once during construction.
 */
public final class LayoutSettingsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout
   * before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is looked up by bind before construction and is
   * non-null for the whole life of the object.
   */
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

  /**
   * bind only requires that a view with this id exists and assigns it to the SwitchButton type;
   * nothing else about the widget is checked here.
   */
  @NonNull
  public final SwitchButton switchButtonNetwork;

  @NonNull
  public final SwitchButton switchButtonNetworkCache;

  @NonNull
  public final SwitchButton switchButtonSubtitles;

  @NonNull
  public final ImageView triangle;

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own, so it
   * relies on bind having already rejected any missing view.
   */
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
    // With no parent, LayoutInflater cannot apply the layout_ attributes declared on the root
    // element, so those params are dropped in this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent; parent is still passed so that the root receives layout params suited to
    // it.
    View root = inflater.inflate(R.layout.layout_settings_view, parent, false);
    // Attaching is done by hand instead; parent is dereferenced here, so it must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a layout that lacks any required id fails at
    // this point rather than later.
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path; a successful pass always leaves the block through its return, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.audio_language_spinner;
      AppCompatSpinner audioLanguageSpinner = rootView.findViewById(id);
      if (audioLanguageSpinner == null) {
        // Leaves the block with id still holding R.id.audio_language_spinner, which is the id the
        // exception message will then report.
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

      // Checked last, so if both audio_language_spinner and triangle were missing, only
      // audio_language_spinner would be reported, because the first failure in this order wins.
      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the caller
      // passed a root that is not a LinearLayout.
      return new LayoutSettingsViewBinding((LinearLayout) rootView, audioLanguageSpinner,
          audioLanguageTitle, audioLanguageTriangle, cacheNetTitle, languageSpinner, networkTitle,
          resolutionSpinner, resolutionTitle, resolutionTriangle, settingsAudioLanguageLayout,
          settingsCacheNetworkLayout, settingsLanguageLayout, settingsNetworkLayout,
          settingsSubtitlesLayout, settingsVideoResolutionLayout, subtitlesLanguageTitle,
          subtitlesTitle, switchButtonNetwork, switchButtonNetworkCache, switchButtonSubtitles,
          triangle);
    }
    // getResourceName yields the full package:type/entry form, so a missing triangle gives a
    // message ending in ":id/triangle", pointing straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
