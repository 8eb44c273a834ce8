/*
 * Exposes the settings module as a routed service registered at "/settings/s_service". Most
 * getters read straight from the SettingsPreferenceManager singleton, so they return whatever
 * SettingsView last stored. Navigation goes through ARouter. The outside-page callback is stored
 * in SettingsManager by setOutsidePageCallback, and gotoOutsideSettingsPage fetches and calls it
 * from there, so the setter has to run before the go-to call.
 */
package com.cv.mobile.m.settings.route;

import android.content.Context;
import android.os.Bundle;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.settings.ISettingsOutsidePageCallback;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.mobile.m.settings.manager.SettingsManager;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.cv.mobile.m.settings.view.SettingsView;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/settings/s_service")
public class SettingsService implements ISettingsService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String subtitleLanguage() {
        return SettingsPreferenceManager.getInstance().getSubtitleLangString();
    }

    @Override
    public boolean isTrailerSoundOn() {
        return SettingsPreferenceManager.getInstance().isTrailersoundSwitch();
    }

    @Override
    public boolean isSubtitleEnable() {
        return SettingsPreferenceManager.getInstance().isSubtitlesSwitch();
    }

    @Override
    public boolean playMobileTraffic() {
        return SettingsPreferenceManager.getInstance().isMobileSwitch();
    }

    @Override
    public boolean cacheMobileTraffic() {
        return SettingsPreferenceManager.getInstance().isMobileCacheSwitch();
    }

    @Override
    public String getSubtitleLangString(boolean defaultSystemLang) {
        return SettingsPreferenceManager.getInstance().getSubtitleLangString(defaultSystemLang);
    }

    @Override
    public String getAudioLangString(boolean defaultSystemLang) {
        return SettingsPreferenceManager.getInstance().getAudioLangString(defaultSystemLang);
    }


    @Override
    public String getVideoResolution() {
        // The resolution is kept under the preference accessor named for audio, and SettingsView's
        // resolution spinner writes it with setAudioResolution, so both sides use the same stored
        // value.
        return SettingsPreferenceManager.getInstance().getAudioResolution();
    }

    @Override
    public String getCdn() {
        return SettingsPreferenceManager.getInstance().getCdn();
    }

    @Override
    public String getManualRegion() {
        // The stored region is an index into this country array. For example, region 0 returns the
        // array's first entry, so the index must stay within the array's length.
        List<String> countries = Arrays.asList(ContextProvider.getContext().getResources().getStringArray(R.array.settings_country_all_list));
        return countries.get(getRegion());
    }

    @Override
    public int getDefaultPlayer() {
        return SettingsPreferenceManager.getInstance().getPlayer();
    }

    @Override
    public int getPlayType() {
        return SettingsPreferenceManager.getInstance().getPlayType();
    }

    @Override
    public int getRegion() {
        return SettingsPreferenceManager.getInstance().getRegion();
    }

    @Override
    public void goToWebView(int type) {
        Bundle bundle = new Bundle();
        // The page opened at "/settings/p_webview" receives the requested type under this bundle
        // key.
        bundle.putInt("webview_page_type", type);
        ARouter.getInstance().build("/settings/p_webview").with(bundle).navigation();
    }

    @Override
    public SettingsView getSettingsView(Context context) {
        // Each call builds a separate view, which loads its state from the stored preferences.
        return new SettingsView(context);
    }

    @Override
    public void setOutsidePageCallback(ISettingsOutsidePageCallback callback) {
        SettingsManager.getInstance().setISettingsOutsidePageCallback(callback);
    }

    @Override
    public void gotoOutsideSettingsPage() {
        SettingsManager.getInstance().getISettingsOutsidePageCallback().gotoOutsideSettingsPage();
    }
}
