/*
 * Keeps user playback and app settings in the CommonPreference key-value store, with some values
 * also cached in fields that are loaded once when the single instance is built. The switch setters
 * update the field and the store together, so the boolean getters answer from memory. Player, play
 * type, manual player type, screen saver password and language getters read the store on each
 * call. The manual country code lives only in memory, and the CDN falls back to its stored value
 * only while the field is empty.
 */
package com.cv.mobile.m.settings.manager;

import android.text.TextUtils;

import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.DeviceUtils;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.vod.android.arouter.launcher.ARouter;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SettingsPreferenceManager {

    private static SettingsPreferenceManager instance;
    /**
     * Builds the instance on first call, which loads the cached fields from the store; later calls
     * return that same object.
     */
    static public SettingsPreferenceManager getInstance() {
        if (instance == null) {
            instance = new SettingsPreferenceManager();
        }
        return instance;
    }

    private int region = 0;
    /**
     * Null until setCdn or the first getCdn; see getCdn for the fallback.
     */
    private String cdn = null;
    /**
     * Held only in memory and never written to the store, so it is null in each new process until
     * setManualCountryCode runs.
     */
    private String manualRegion = null;
    private boolean trailersoundSwitch;
    private boolean subtitlesSwitch;
    private boolean mobileSwitch;
    private boolean mobileCacheSwitch;
    private boolean cacheSeasonNotice;
    private boolean showScreenSaver;
    private String followUsEmail;
    private String audioLanguage;
    private String subtitleLanguage;
    private String audioResolution;

    /**
     * Reads the cached values from the store once, and afterwards the fields change only through
     * this class's setters. For example, a missing audio_resolution gives "480P" and a missing
     * setting_subtitle_enable gives true.
     */
    private SettingsPreferenceManager() {
        // Both calls pass true, so when no language is stored these fields hold values taken from
        // the device locale.
        subtitleLanguage = getSubtitleLang(true);
        audioLanguage = getAudioLangString(true);
        audioResolution = CommonPreference.getInstance()
                .getString("audio_resolution", "480P");
        followUsEmail = CommonPreference.getInstance()
                .getString("follow_us_email");
        region = CommonPreference.getInstance().getInt("settings_region_index", 0);
        trailersoundSwitch = CommonPreference.getInstance().getBoolean("setting_trailer_sound_switch", false);
        subtitlesSwitch = CommonPreference.getInstance().getBoolean("setting_subtitle_enable", true);
        mobileSwitch = CommonPreference.getInstance().getBoolean("mobile_switch", false);
        mobileCacheSwitch = CommonPreference.getInstance().getBoolean("mobile_cache_switch",false);
        cacheSeasonNotice = CommonPreference.getInstance().getBoolean("cache_season_notice",false);
        showScreenSaver = CommonPreference.getInstance().getBoolean("setting_screen_saver",false);
    }

    /**
     * Returns -1 when no player index has been stored, unlike getPlayType, whose default is 0.
     */
    public int getPlayer() {
        return CommonPreference.getInstance().getInt("settings_player_index", -1);
    }

    public void setPlayer(int player) {
        CommonPreference.getInstance().putInt("settings_player_index", player);
    }

    public int getPlayType() {
        return CommonPreference.getInstance().getInt("settings_playtype_index", 0);
    }

    /**
     * The index is written to the store first, then typeName is turned into a MediaPlayType with
     * valueOf and passed to AppConfigManager, so both arguments must describe the same play type.
     */
    public void setPlayType(int type, String typeName) {
        CommonPreference.getInstance().putInt("settings_playtype_index", type);
        AppConfigManager.getInstance().setPlayType(MediaPlayType.valueOf(typeName));
    }

    public int getRegion() {
        return region;
    }

    /**
     * The field always takes the value, but only non-negative indexes are stored. For example,
     * setRegion(-1) makes getRegion return -1 while settings_region_index keeps its old value for
     * the next instance.
     */
    public void setRegion(int region) {
        this.region = region;
        if(region >= 0) {
            CommonPreference.getInstance().putInt("settings_region_index", region);
        }
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    /**
     * Returns the in-memory value when it is non-empty; otherwise loads stream_cdn (null if
     * absent) and caches it. So a value set through setCdn wins over the stored one, and
     * setCdn("") makes the next call reload from the store.
     */
    public String getCdn(){
        if(TextUtils.isEmpty(cdn)) {
            cdn = CommonPreference.getInstance().getString("stream_cdn", null);
        }
        return cdn;
    }

    public void setManualPlayerType(int type){
        CommonPreference.getInstance().putInt("settings_media_player", type);
    }

    public int getManualPlayerType(){
        return CommonPreference.getInstance().getInt("settings_media_player", -1);
    }

    /**
     * Null or empty codes are ignored, leaving the current value untouched and sending nothing.
     * Otherwise the code is kept in memory and the INotifyService found through ARouter gets
     * reloadNotify with it.
     */
    public void setManualCountryCode(String country){
        if (StringUtils.isEmpty(country)) {
            return;
        }
        manualRegion = country;
        ARouter.getInstance().navigation(INotifyService.class)
                .reloadNotify(manualRegion);
    }

    public String getManualRegion(){
        return manualRegion;
    }

    /**
     * Each switch setter changes the cached field and the stored value together, which keeps the
     * boolean getters below in step with the store.
     */
    public void setTrailerSoundOn(boolean is) {
        this.trailersoundSwitch = is;
        CommonPreference.getInstance().putBoolean("setting_trailer_sound_switch", is);
    }

    public void setSubtitlesSwitch(boolean is) {
        this.subtitlesSwitch = is;
        CommonPreference.getInstance().putBoolean("setting_subtitle_enable", is);
    }

    public void setMobileSwitch(boolean is) {
        this.mobileSwitch = is;
        CommonPreference.getInstance().putBoolean("mobile_switch", is);
    }

    public void setMobileCacheSwitch(boolean is) {
        this.mobileCacheSwitch = is;
        CommonPreference.getInstance().putBoolean("mobile_cache_switch", is);
    }

    public boolean isTrailersoundSwitch() {
        return trailersoundSwitch;
    }

    public boolean isSubtitlesSwitch() {
        return subtitlesSwitch;
    }

    public boolean isMobileSwitch() {
        return mobileSwitch;
    }

    public boolean isMobileCacheSwitch() {
        return mobileCacheSwitch;
    }

    public boolean isShowScreenSaver(){
        return showScreenSaver;
    }

    public void setShowScreenSaver(boolean on) {
        this.showScreenSaver=on;
        CommonPreference.getInstance().putBoolean("setting_screen_saver",on);
    }

    /**
     * Returns an empty string when no password is stored; restoreScreenSaverPassword writes the
     * same key.
     */
    public String getScreenSaverPassword(){
        return  CommonPreference.getInstance().getString("setting_screen_saver_password","");
}

        public void restoreScreenSaverPassword(String password){
        CommonPreference.getInstance().putString("setting_screen_saver_password",password);
        }

        public String getFollowUsEmail(){
        return followUsEmail;
        }

        public void setFollowUsEmail(String followUsEmail){
        this.followUsEmail=followUsEmail;
        CommonPreference.getInstance().putString("follow_us_email",followUsEmail);
        }

        /**
         * Gives the language code of getAudioLang's result, e.g. a stored "en" gives "en". It
         * returns null when nothing is stored and the system default is not allowed.
         */
        public String getAudioLangString(boolean enableSystemDefault){
        Locale locale = getAudioLang(enableSystemDefault);
        if (locale == null) return null;
        return locale.getLanguage();
        }

    /**
     * Same as getAudioLangString(false): null unless an audio language was stored.
     */
    public String getAudioLangString(){
        Locale locale = getAudioLang(false);
        if (locale == null) return null;
        return locale.getLanguage();
    }

    /**
     * Reads the stored code on each call. When nothing is stored, the device locale is returned
     * only if enableSystemDefault is true, and null otherwise. A stored "fr" becomes new
     * Locale("fr"), a locale with no country.
     */
    public Locale getAudioLang(boolean enableSystemDefault){
            String sub = CommonPreference
            .getInstance()
            .getString("setting_audio_language",null);
            if (sub == null) {
                if (enableSystemDefault) {
                    return DeviceUtils.getLocale(ContextProvider.getContext());
                }else{
                    return null;
                }
            }
            return new Locale(sub);
        }

        /**
         * Only the language part of the locale is stored, such as "en" for en_US, so getAudioLang
         * can read it back as a language code.
         */
        public void setAudioLang(Locale language){
            String sub = null;
            if (language != null) sub = language.getLanguage();
            CommonPreference.getInstance().putString("setting_audio_language", sub);
        }

        /**
         * Stores the string as given, without reducing it to a language code as
         * setAudioLang(Locale) does, so getAudioLang builds its Locale from whatever string was
         * passed.
         */
        public void setAudioLang(String language){
        CommonPreference.getInstance().putString("setting_audio_language", language);
        }


        public String getSubtitleLangString(){
        return getSubtitleLang(false);
        }

        public String getSubtitleLangString(boolean enableSystemDefault){
        return getSubtitleLang(enableSystemDefault);
        }

        /**
         * Unlike the audio getters, this returns the stored string itself, e.g. "en_US", and its
         * fallback is DeviceUtils.getLocaleString. It returns null when nothing is stored and
         * enableSystemDefault is false.
         */
        public String getSubtitleLang(boolean enableSystemDefault){
        String sub = CommonPreference.getInstance()
        .getString("setting_subtitle_language",null);

            if (sub == null) {
                if (enableSystemDefault) {
                    return DeviceUtils.getLocaleString();
                }else{
                    return null;
                }
            }
            return sub;
        }

        /**
         * Stores Locale.toString(), which keeps the country, e.g. "en_US" for an English-US
         * locale, whereas setAudioLang(Locale) keeps only "en".
         */
        public void setSubtitleLang(Locale language){
            String sub = null;
            if (language != null) sub = language.toString();
            CommonPreference.getInstance().putString("setting_subtitle_language", sub);
        }

        public void setSubtitleLang(String language){
            CommonPreference.getInstance().putString("setting_subtitle_language", language);
        }

        public void setAudioResolution(String resolution){
        audioResolution=resolution;
        CommonPreference.getInstance().putString("audio_resolution", resolution);
        }

        /**
         * Falls back to "480P" when the field is null, such as after setAudioResolution(null);
         * only the field changes here, not the store.
         */
        public String getAudioResolution(){
        if(audioResolution == null){
        audioResolution="480P";
        }
        return audioResolution;
        }

        /**
         * The key is per account: "setting_need_statement" followed by the account id, so id 42
         * gives "setting_need_statement42". It is true until setStatementShowed runs for that
         * account, and it needs SettingsManager's params callback to be set, or the call throws
         * NullPointerException.
         */
        public boolean isFirstShowStatement(){
            return CommonPreference.getInstance()
                    .getBoolean("setting_need_statement" + SettingsManager.getInstance().getSettingsParamsCallBack().getAccountId(), true);
        }

        /**
         * Writes false under the same per-account key that isFirstShowStatement reads, so each
         * account sees the statement only until this is called for it.
         */
        public void setStatementShowed(){
            CommonPreference.getInstance()
                .putBoolean("setting_need_statement" + SettingsManager.getInstance().getSettingsParamsCallBack().getAccountId(), false);
        }

    /**
     * Returns the stored hot_app_share_url, or the built-in share link when none is stored.
     */
    public String getShareUrl(){
        return  CommonPreference.getInstance().getString("hot_app_share_url","https://share-link.example");
    }
}
