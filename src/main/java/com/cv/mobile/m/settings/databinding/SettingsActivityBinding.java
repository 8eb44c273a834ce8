/*
 * Binds the settings_activity layout through the data-binding framework. It holds public final
 * references to the layout's views, a bindable view model field, and static factories that inflate
 * or bind the layout via ViewDataBinding. Every inflate overload ends in inflateInternal with
 * R.layout.settings_activity, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id; the overloads without a component argument fill in DataBindingUtil's default
 * component. The class is abstract because setViewmodel has no body here, so a concrete subclass
 * decides how the view model is stored and how it reaches the views.
 */
package com.cv.mobile.m.settings.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.LightTextView;
import com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel;
import com.suke.widget.SwitchButton;

/**
 * ViewDataBinding supplies getRoot and the pending-binding machinery, so this class adds only the
 * typed view fields and the view model accessors.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner audioLanguageSpinner;

  @NonNull
  public final BoldTextView audioLanguageTitle;

  @NonNull
  public final ImageView audioLanguageTriangle;

  /**
   * These buttons are exposed only as views; nothing in this class attaches click handling to
   * them.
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

  @NonNull
  public final LightTextView tvVersionName;

  @Bindable
  protected SettingsActivityViewModel mViewmodel;

  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner audioLanguageSpinner, BoldTextView audioLanguageTitle,
      ImageView audioLanguageTriangle, Button btnClearCache, Button btnExitAdmin, Button btnUpdate,
      BoldTextView cacheNetTitle, BoldTextView clearCacheTitle, AppCompatSpinner languageSpinner,
      RelativeLayout layoutPlayType, RelativeLayout layoutPlayer, RelativeLayout layoutRegion,
      BoldTextView networkTitle, BoldTextView notificationsTitle, AppCompatSpinner playTypeSpinner,
      BoldTextView playTypeTitle, ImageView playTypeTriangle, AppCompatSpinner playerSpinner,
      BoldTextView playerTitle, ImageView playerTriangle, AppCompatSpinner regionSpinner,
      BoldTextView regionTitle, ImageView regionTriangle, AppCompatSpinner resolutionSpinner,
      BoldTextView resolutionTitle, ImageView resolutionTriangle,
      LinearLayout settingsAdministrator, LinearLayout settingsAudioLanguageLayout,
      LinearLayout settingsCacheNetworkLayout, LinearLayout settingsClearLayout,
      LinearLayout settingsLanguageLayout, LinearLayout settingsMessageLayout,
      LinearLayout settingsNetworkLayout, LinearLayout settingsSubtitlesLayout,
      LinearLayout settingsTrailersoundLayout, LinearLayout settingsVersionLayout,
      BoldTextView settingsVersionTitle, LinearLayout settingsVideoResolutionLayout,
      BoldTextView subtitlesLanguageTitle, BoldTextView subtitlesTitle,
      SwitchButton switchButtonNetwork, SwitchButton switchButtonNetworkCache,
      SwitchButton switchButtonNotification, SwitchButton switchButtonSubtitles,
      SwitchButton switchButtonTrailersound, BoldTextView trailerSound, ImageView triangle,
      LightTextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Abstract, so the concrete binding for this layout defines how the given view model, which may
   * be null, is stored and applied to the views.
   */
  public abstract void setViewmodel(@Nullable SettingsActivityViewModel viewmodel);

  @Nullable
  public SettingsActivityViewModel getViewmodel() {
    // Returns mViewmodel as it currently stands, which stays null until something assigns it.
    return mViewmodel;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; otherwise it
    // behaves like the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as
    // SettingsActivityBinding without a cast. attachToRoot is passed through unchanged, so
    // attaching to root is left to the framework rather than done by hand.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), reached by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the root is returned unattached and layout_ attributes
    // on its XML root element are not applied.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    // Binds an already inflated settings_activity hierarchy, such as one set with setContentView,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells the
    // framework which binding to build for this view.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
