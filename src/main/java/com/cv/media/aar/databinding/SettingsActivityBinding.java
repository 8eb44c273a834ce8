/*
 * Binds the views of the settings_activity layout to typed final fields, so callers can reach each
 * spinner, switch, button and text view without doing their own lookups. A caller either calls
 * inflate, which inflates R.layout.settings_activity and passes the new root to bind, or calls
 * bind directly on a view tree that already holds the layout. bind looks up every id in a fixed
 * order and builds the object only when all of them resolve. The first id that fails to resolve
 * ends the lookup and is reported by resource name in a NullPointerException. Once built, the
 * object holds no other state: its fields point at the views inside the tree, and getRoot returns
 * the top LinearLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.LightTextView;
import com.suke.widget.SwitchButton;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
   * it is the top of the tree in which every other field was found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is non-null once an instance exists, because bind refuses to construct one
   * when any lookup returns null. The spinner, title and triangle trio here repeats for play type,
   * player, region and resolution.
   */
  @NonNull
  public final AppCompatSpinner audioLanguageSpinner;

  @NonNull
  public final BoldTextView audioLanguageTitle;

  @NonNull
  public final ImageView audioLanguageTriangle;

  /**
   * The three buttons come straight from the layout; this class attaches no listeners, so any
   * click handling must be set up by whoever holds the binding.
   */
  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnExitAdmin;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final BoldTextView cacheNetTitle;

  @NonNull
  public final BoldTextView clearCacheTitle;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  /**
   * Only the play type, player and region rows are exposed as RelativeLayout containers; the other
   * row containers appear further down as LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout layoutPlayType;

  @NonNull
  public final RelativeLayout layoutPlayer;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final BoldTextView networkTitle;

  @NonNull
  public final BoldTextView notificationsTitle;

  @NonNull
  public final AppCompatSpinner playTypeSpinner;

  @NonNull
  public final BoldTextView playTypeTitle;

  @NonNull
  public final ImageView playTypeTriangle;

  @NonNull
  public final AppCompatSpinner playerSpinner;

  @NonNull
  public final BoldTextView playerTitle;

  @NonNull
  public final ImageView playerTriangle;

  @NonNull
  public final AppCompatSpinner regionSpinner;

  @NonNull
  public final BoldTextView regionTitle;

  @NonNull
  public final ImageView regionTriangle;

  @NonNull
  public final AppCompatSpinner resolutionSpinner;

  @NonNull
  public final BoldTextView resolutionTitle;

  @NonNull
  public final ImageView resolutionTriangle;

  /**
   * Typed as LinearLayout, so the layout must declare each of these ids on a LinearLayout or a
   * subclass, or the assignment inside bind fails.
   */
  @NonNull
  public final LinearLayout settingsAdministrator;

  @NonNull
  public final LinearLayout settingsAudioLanguageLayout;

  @NonNull
  public final LinearLayout settingsCacheNetworkLayout;

  @NonNull
  public final LinearLayout settingsClearLayout;

  @NonNull
  public final LinearLayout settingsLanguageLayout;

  @NonNull
  public final LinearLayout settingsMessageLayout;

  @NonNull
  public final LinearLayout settingsNetworkLayout;

  @NonNull
  public final LinearLayout settingsSubtitlesLayout;

  @NonNull
  public final LinearLayout settingsTrailersoundLayout;

  @NonNull
  public final LinearLayout settingsVersionLayout;

  @NonNull
  public final BoldTextView settingsVersionTitle;

  @NonNull
  public final LinearLayout settingsVideoResolutionLayout;

  @NonNull
  public final BoldTextView subtitlesLanguageTitle;

  @NonNull
  public final BoldTextView subtitlesTitle;

  /**
   * The switches are only referenced here; their checked state lives in the views themselves and
   * this class never reads or sets it.
   */
  @NonNull
  public final SwitchButton switchButtonNetwork;

  @NonNull
  public final SwitchButton switchButtonNetworkCache;

  @NonNull
  public final SwitchButton switchButtonNotification;

  @NonNull
  public final SwitchButton switchButtonSubtitles;

  @NonNull
  public final SwitchButton switchButtonTrailersound;

  @NonNull
  public final BoldTextView trailerSound;

  @NonNull
  public final ImageView triangle;

  /**
   * The only LightTextView field; every other text field is a BoldTextView, and a different view
   * type under this id makes bind fail at the assignment.
   */
  @NonNull
  public final LightTextView tvVersionName;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * passed its null check before it reaches here.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner audioLanguageSpinner, @NonNull BoldTextView audioLanguageTitle,
      @NonNull ImageView audioLanguageTriangle, @NonNull Button btnClearCache,
      @NonNull Button btnExitAdmin, @NonNull Button btnUpdate, @NonNull BoldTextView cacheNetTitle,
      @NonNull BoldTextView clearCacheTitle, @NonNull AppCompatSpinner languageSpinner,
      @NonNull RelativeLayout layoutPlayType, @NonNull RelativeLayout layoutPlayer,
      @NonNull RelativeLayout layoutRegion, @NonNull BoldTextView networkTitle,
      @NonNull BoldTextView notificationsTitle, @NonNull AppCompatSpinner playTypeSpinner,
      @NonNull BoldTextView playTypeTitle, @NonNull ImageView playTypeTriangle,
      @NonNull AppCompatSpinner playerSpinner, @NonNull BoldTextView playerTitle,
      @NonNull ImageView playerTriangle, @NonNull AppCompatSpinner regionSpinner,
      @NonNull BoldTextView regionTitle, @NonNull ImageView regionTriangle,
      @NonNull AppCompatSpinner resolutionSpinner, @NonNull BoldTextView resolutionTitle,
      @NonNull ImageView resolutionTriangle, @NonNull LinearLayout settingsAdministrator,
      @NonNull LinearLayout settingsAudioLanguageLayout,
      @NonNull LinearLayout settingsCacheNetworkLayout, @NonNull LinearLayout settingsClearLayout,
      @NonNull LinearLayout settingsLanguageLayout, @NonNull LinearLayout settingsMessageLayout,
      @NonNull LinearLayout settingsNetworkLayout, @NonNull LinearLayout settingsSubtitlesLayout,
      @NonNull LinearLayout settingsTrailersoundLayout,
      @NonNull LinearLayout settingsVersionLayout, @NonNull BoldTextView settingsVersionTitle,
      @NonNull LinearLayout settingsVideoResolutionLayout,
      @NonNull BoldTextView subtitlesLanguageTitle, @NonNull BoldTextView subtitlesTitle,
      @NonNull SwitchButton switchButtonNetwork, @NonNull SwitchButton switchButtonNetworkCache,
      @NonNull SwitchButton switchButtonNotification, @NonNull SwitchButton switchButtonSubtitles,
      @NonNull SwitchButton switchButtonTrailersound, @NonNull BoldTextView trailerSound,
      @NonNull ImageView triangle, @NonNull LightTextView tvVersionName) {
    // The parameter order must match the call at the end of bind exactly. Many neighbouring
    // parameters share a type, so a swap would still compile but would bind the wrong view to a
    // field.
    this.rootView = rootView;
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.audioLanguageTitle = audioLanguageTitle;
    this.audioLanguageTriangle = audioLanguageTriangle;
    this.btnClearCache = btnClearCache;
    this.btnExitAdmin = btnExitAdmin;
    this.btnUpdate = btnUpdate;
    this.cacheNetTitle = cacheNetTitle;
    this.clearCacheTitle = clearCacheTitle;
    this.languageSpinner = languageSpinner;
    this.layoutPlayType = layoutPlayType;
    this.layoutPlayer = layoutPlayer;
    this.layoutRegion = layoutRegion;
    this.networkTitle = networkTitle;
    this.notificationsTitle = notificationsTitle;
    this.playTypeSpinner = playTypeSpinner;
    this.playTypeTitle = playTypeTitle;
    this.playTypeTriangle = playTypeTriangle;
    this.playerSpinner = playerSpinner;
    this.playerTitle = playerTitle;
    this.playerTriangle = playerTriangle;
    this.regionSpinner = regionSpinner;
    this.regionTitle = regionTitle;
    this.regionTriangle = regionTriangle;
    this.resolutionSpinner = resolutionSpinner;
    this.resolutionTitle = resolutionTitle;
    this.resolutionTriangle = resolutionTriangle;
    this.settingsAdministrator = settingsAdministrator;
    this.settingsAudioLanguageLayout = settingsAudioLanguageLayout;
    this.settingsCacheNetworkLayout = settingsCacheNetworkLayout;
    this.settingsClearLayout = settingsClearLayout;
    this.settingsLanguageLayout = settingsLanguageLayout;
    this.settingsMessageLayout = settingsMessageLayout;
    this.settingsNetworkLayout = settingsNetworkLayout;
    this.settingsSubtitlesLayout = settingsSubtitlesLayout;
    this.settingsTrailersoundLayout = settingsTrailersoundLayout;
    this.settingsVersionLayout = settingsVersionLayout;
    this.settingsVersionTitle = settingsVersionTitle;
    this.settingsVideoResolutionLayout = settingsVideoResolutionLayout;
    this.subtitlesLanguageTitle = subtitlesLanguageTitle;
    this.subtitlesTitle = subtitlesTitle;
    this.switchButtonNetwork = switchButtonNetwork;
    this.switchButtonNetworkCache = switchButtonNetworkCache;
    this.switchButtonNotification = switchButtonNotification;
    this.switchButtonSubtitles = switchButtonSubtitles;
    this.switchButtonTrailersound = switchButtonTrailersound;
    this.trailerSound = trailerSound;
    this.triangle = triangle;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the layout's
   * top view without casting and can pass it wherever a View is needed.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the returned tree is attached to nothing until the caller adds it somewhere.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose the container while still returning a binding whose root is the
   * inflated layout itself.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and
    // attachToRoot is always false. When LayoutInflater attaches the view itself, it returns the
    // parent instead of the inflated view, which bind could not use as the root.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // With attachToParent true, the view is added at the end of the parent's children and keeps
    // the layout params generated during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the inflated view
    // may already be sitting inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only on one produced by inflate. Only
   * the first gap is ever reported. For example, if audio_language_spinner is present but
   * audio_language_title is absent, id equals R.id.audio_language_title when the break fires, and
   * that name alone appears in the message, even if later ids are also missing.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // The labeled block lets a single throw site serve every lookup. Control can leave the block
    // only through a break or through the return at its end, so the code after the block runs only
    // on failure.
    missingId: {
      // findViewById searches rootView itself and all its descendants, so each id needs to appear
      // only somewhere in the tree, not as a direct child.
      id = R.id.audio_language_spinner;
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

      id = R.id.btn_clear_cache;
      Button btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_exit_admin;
      Button btnExitAdmin = rootView.findViewById(id);
      if (btnExitAdmin == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cache_net_title;
      BoldTextView cacheNetTitle = rootView.findViewById(id);
      if (cacheNetTitle == null) {
        break missingId;
      }

      id = R.id.clear_cache_title;
      BoldTextView clearCacheTitle = rootView.findViewById(id);
      if (clearCacheTitle == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      AppCompatSpinner languageSpinner = rootView.findViewById(id);
      if (languageSpinner == null) {
        break missingId;
      }

      // Assigning to a RelativeLayout variable checks the type. A view of some other type under
      // this id throws ClassCastException at the assignment, before the null check, so a type
      // mismatch never produces the missing-id message.
      id = R.id.layout_play_type;
      RelativeLayout layoutPlayType = rootView.findViewById(id);
      if (layoutPlayType == null) {
        break missingId;
      }

      id = R.id.layout_player;
      RelativeLayout layoutPlayer = rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_region;
      RelativeLayout layoutRegion = rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.network_title;
      BoldTextView networkTitle = rootView.findViewById(id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      BoldTextView notificationsTitle = rootView.findViewById(id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.play_type_spinner;
      AppCompatSpinner playTypeSpinner = rootView.findViewById(id);
      if (playTypeSpinner == null) {
        break missingId;
      }

      id = R.id.play_type_title;
      BoldTextView playTypeTitle = rootView.findViewById(id);
      if (playTypeTitle == null) {
        break missingId;
      }

      id = R.id.play_type_triangle;
      ImageView playTypeTriangle = rootView.findViewById(id);
      if (playTypeTriangle == null) {
        break missingId;
      }

      id = R.id.player_spinner;
      AppCompatSpinner playerSpinner = rootView.findViewById(id);
      if (playerSpinner == null) {
        break missingId;
      }

      id = R.id.player_title;
      BoldTextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.player_triangle;
      ImageView playerTriangle = rootView.findViewById(id);
      if (playerTriangle == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      AppCompatSpinner regionSpinner = rootView.findViewById(id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.region_title;
      BoldTextView regionTitle = rootView.findViewById(id);
      if (regionTitle == null) {
        break missingId;
      }

      id = R.id.region_triangle;
      ImageView regionTriangle = rootView.findViewById(id);
      if (regionTriangle == null) {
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

      // Lookups follow the field declaration order. Reordering them changes only which id gets
      // reported when several are absent, not whether bind succeeds.
      id = R.id.settings_administrator;
      LinearLayout settingsAdministrator = rootView.findViewById(id);
      if (settingsAdministrator == null) {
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

      id = R.id.settings_clear_layout;
      LinearLayout settingsClearLayout = rootView.findViewById(id);
      if (settingsClearLayout == null) {
        break missingId;
      }

      id = R.id.settings_language_layout;
      LinearLayout settingsLanguageLayout = rootView.findViewById(id);
      if (settingsLanguageLayout == null) {
        break missingId;
      }

      id = R.id.settings_message_layout;
      LinearLayout settingsMessageLayout = rootView.findViewById(id);
      if (settingsMessageLayout == null) {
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

      id = R.id.settings_trailersound_layout;
      LinearLayout settingsTrailersoundLayout = rootView.findViewById(id);
      if (settingsTrailersoundLayout == null) {
        break missingId;
      }

      id = R.id.settings_version_layout;
      LinearLayout settingsVersionLayout = rootView.findViewById(id);
      if (settingsVersionLayout == null) {
        break missingId;
      }

      id = R.id.settings_version_title;
      BoldTextView settingsVersionTitle = rootView.findViewById(id);
      if (settingsVersionTitle == null) {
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

      // SwitchButton comes from an external widget library, so the layout has to use that class or
      // a subclass under these ids for the lookups to assign.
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

      id = R.id.switch_button_notification;
      SwitchButton switchButtonNotification = rootView.findViewById(id);
      if (switchButtonNotification == null) {
        break missingId;
      }

      id = R.id.switch_button_subtitles;
      SwitchButton switchButtonSubtitles = rootView.findViewById(id);
      if (switchButtonSubtitles == null) {
        break missingId;
      }

      id = R.id.switch_button_trailersound;
      SwitchButton switchButtonTrailersound = rootView.findViewById(id);
      if (switchButtonTrailersound == null) {
        break missingId;
      }

      id = R.id.trailer_sound;
      BoldTextView trailerSound = rootView.findViewById(id);
      if (trailerSound == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every local is non-null and ready
      // for the constructor call below.
      id = R.id.tv_version_name;
      LightTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new SettingsActivityBinding((LinearLayout) rootView, audioLanguageSpinner,
          audioLanguageTitle, audioLanguageTriangle, btnClearCache, btnExitAdmin, btnUpdate,
          cacheNetTitle, clearCacheTitle, languageSpinner, layoutPlayType, layoutPlayer,
          layoutRegion, networkTitle, notificationsTitle, playTypeSpinner, playTypeTitle,
          playTypeTriangle, playerSpinner, playerTitle, playerTriangle, regionSpinner, regionTitle,
          regionTriangle, resolutionSpinner, resolutionTitle, resolutionTriangle,
          settingsAdministrator, settingsAudioLanguageLayout, settingsCacheNetworkLayout,
          settingsClearLayout, settingsLanguageLayout, settingsMessageLayout, settingsNetworkLayout,
          settingsSubtitlesLayout, settingsTrailersoundLayout, settingsVersionLayout,
          settingsVersionTitle, settingsVideoResolutionLayout, subtitlesLanguageTitle,
          subtitlesTitle, switchButtonNetwork, switchButtonNetworkCache, switchButtonNotification,
          switchButtonSubtitles, switchButtonTrailersound, trailerSound, triangle, tvVersionName);
    }
    // Reached only through a break, with id holding the first id that did not resolve.
    // getResourceName turns that number into the package:type/entry form, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: callers get either a fully populated binding or this
    // exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
