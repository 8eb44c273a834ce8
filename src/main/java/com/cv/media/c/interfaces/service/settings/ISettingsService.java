/*
 * Read access to user settings: subtitle and audio language, trailer sound, mobile-data rules,
 * resolution, CDN, region and player choice. It also navigates into settings pages. Its
 * gotoOutsideSettingsPage has the same signature as the single method of the
 * ISettingsOutsidePageCallback given to setOutsidePageCallback.
 */
package com.cv.media.c.interfaces.service.settings;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.vod.android.arouter.facade.template.IProvider;

public interface ISettingsService extends IProvider {
    View getSettingsView(Context context);
    String subtitleLanguage();
    boolean isTrailerSoundOn();
    boolean isSubtitleEnable();
    boolean playMobileTraffic();
    boolean cacheMobileTraffic();


    String getSubtitleLangString(boolean isActionMode);
    String getAudioLangString(boolean isActionMode);
    String getVideoResolution();
    String getCdn();

    /**
     * Can return null, as annotated, so check it before use; getRegion returns an int instead.
     */
    @Nullable
    String getManualRegion();

    int getRegion();
    int getPlayType();
    int getDefaultPlayer();

    void gotoOutsideSettingsPage();
    void setOutsidePageCallback(ISettingsOutsidePageCallback callback);

    void goToWebView(int settingsType);
}
