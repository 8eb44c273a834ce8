/*
 * Checks the configuration fetched at app start, and the fallback when the config host can't be
 * reached. The first part waits until feedback options, the player-picker list and three subtitle
 * languages arrive. It then compares them with the server's values and the bundled issues file.
 * The second part points the config hosts at an unreachable address and refetches. It expects the
 * bundled feedback file, while the earlier picker list stays, and finally restores the real host.
 */
package com.cv.media.c.config.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.config.utils.CommonUtil;
import com.cv.media.c.subtitle.SubtitleSettingsManager;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The config the app fetches at start (VodApplication starts AppConfigManager), and its fallback. */
@RunWith(AppTestRunner.class)
public class AppConfigManagerTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void atStartTheServersConfigIsKeptAndTheBundledFeedbackListStandsInWhenTheServerFails() {
        AppConfigManager config = AppConfigManager.getInstance();
        // Waits on three signs of a finished fetch. The bundled subtitle list has six entries, so
        // a size of three means the server's list is in place.
        assertTrue("no config fetched", AppDriver.waitFor(() -> config.getFeedbackMsg() != null
                && config.getPlayerPickerList() != null && config.getSubLangConfig().getLanguages().size() == 3, 15000));
        // the server's feedback options, its three subtitle languages (the bundled list has six), its player rule
        String bundled = CommonUtil.getJsonFromAssets("issues/issues.json", RuntimeEnvironment.getApplication());
        assertEquals("Playback", JsonParser.parseString(config.getFeedbackMsg()).getAsJsonObject()
                .getAsJsonArray("types").get(0).getAsJsonObject().get("name").getAsString());
        // The feedback text must differ from the bundled file, which shows the server's version
        // was kept.
        assertTrue(!bundled.equals(config.getFeedbackMsg()));
        assertEquals(Arrays.asList("en", "es", "fr"), SubtitleSettingsManager.getInstance().getConfigSubLangList());
        assertEquals(1, config.getPlayerPickerList().size());
        // the server's play mode config has no rule for this device: the default stays
        assertEquals(MediaPlayType.MPQ, config.getPlayType());

        // the config server can't be reached: the feedback options come from the bundled file
        AppConfig.Callback session = AppConfigService.getInstance().getConfig().getCallback();
        // Port 1 on the loopback address normally has no listener, so every config request fails
        // quickly.
        AppConfig.Builder.create().setHosts("http://127.0.0.1:1").setCallback(session).apply();
        try {
            config.startMobile();
            assertTrue(AppDriver.waitFor(() -> bundled.equals(config.getFeedbackMsg()), 15000));
            // The failed fetch leaves the picker list from the earlier fetch in place.
            assertEquals(1, config.getPlayerPickerList().size());
        } finally {
            // Restores the host from resources, with the same callback, even when an assertion
            // fails, so other tests reach the server again.
            AppConfig.Builder.create().setHosts(RuntimeEnvironment.getApplication().getString(R.string.server_host))
                    .setCallback(session).apply();
        }
    }
}
