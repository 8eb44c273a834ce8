/*
 * Chooses the media play type from a play-mode config that arrives as a JSON string.
 * parsePlayModeConfig parses it with Gson and returns MPT at once when the MPQ turn-off switch is
 * set. Otherwise it walks the force-play-mode rules in order and passes the first rule that
 * isMatch accepts for this device and app build to getForceMediaType. Empty input, a parse
 * failure, a null rule list or no matching rule all end in null, so callers must treat null as no
 * override.
 */
package com.cv.media.c.config.utils;

import android.os.Build;
import android.text.TextUtils;

import com.cv.media.c.config.model.ForcePlayModeConfig;
import com.cv.media.c.config.model.PlayModeConfig;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.common_utils.utils.GsonUtil;
import com.cv.media.lib.hardware.device.HardwareManager;
import com.cv.media.lib.log.Logger;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PlayModeConfigUtil {

    private static final String TAG = PlayModeConfigUtil.class.getSimpleName();

    public static MediaPlayType parsePlayModeConfig(String pmConfigPlayModeStr) {
        try {
            PlayModeConfig playModeConfig = null;
            if (TextUtils.isEmpty(pmConfigPlayModeStr)) {
                Logger.i(TAG,"pm config play mode is empty");
                return null;
            }
            Logger.i(TAG, "pmConfigPlayModeStr: %s", pmConfigPlayModeStr);
            playModeConfig =
                    GsonUtil.getGson().fromJson(pmConfigPlayModeStr, PlayModeConfig.class);
            if (playModeConfig != null) {
                // The switch takes priority over every rule; when it is set, the rule list is
                // never read.
                if (playModeConfig.isMpqTurnOffSwitch()) {
                    return MediaPlayType.MPT;
                } else {
                    List<ForcePlayModeConfig> forcePlayModeConfigs =
                            playModeConfig.getForcePlayModeConfigList();
                    if (forcePlayModeConfigs != null) {
                        // Only the first matching rule counts, so a more specific rule placed
                        // after a broader matching one never takes effect.
                        for (ForcePlayModeConfig config : forcePlayModeConfigs) {
                            if (isMatch(config)) {
                                return getForceMediaType(playModeConfig, config.getPlayMode());
                            }
                        }
                    } else {
                        return null;
                    }
                }
            } else {
                Logger.e(TAG, "from json for config is not exist.");
            }
        } catch (Exception e) {
            Logger.e(TAG, "parse play mode config exception!!!");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares the rule's play mode name with five known types, ignoring case; for example,
     * "mpq_cdn" gives MPQ_CDN. Any other name is logged, and the config's top-level play mode is
     * used instead through valueOf, which is case-sensitive and throws on an unknown or null name.
     */
    private static MediaPlayType getForceMediaType(PlayModeConfig playModeConfig, String playMode) {
        if (MediaPlayType.MPT.name().equalsIgnoreCase(playMode)) {
            return MediaPlayType.MPT;
        } else if (MediaPlayType.MPT_FORCE.name().equalsIgnoreCase(playMode)) {
            return MediaPlayType.MPT_FORCE;
        } else if (MediaPlayType.MPT_CDN.name().equalsIgnoreCase(playMode)) {
            return MediaPlayType.MPT_CDN;
        } else if (MediaPlayType.MPQ_FORCE.name().equalsIgnoreCase(playMode)) {
            return MediaPlayType.MPQ_FORCE;
        } else if (MediaPlayType.MPQ_CDN.name().equalsIgnoreCase(playMode)) {
            return MediaPlayType.MPQ_CDN;
        } else {
            Logger.e(TAG, "Background configuration playback mode is incorrect, playMode:%s",
                    playMode);
            return MediaPlayType.valueOf(playModeConfig.getPlayMode());
        }
    }

    /**
     * Accepts a rule only if it names a play mode and the device passes every filter. The app
     * version code and SDK level must lie within the inclusive min and max bounds. For example,
     * minVersion 100 and maxVersion 200 accept version codes 100 through 200 and reject 201, and
     * sdkMin 21 with sdkMax 30 lets SDK 28 pass.
     */
    private static boolean isMatch(ForcePlayModeConfig config) {
        if (config != null && !TextUtils.isEmpty(config.getPlayMode())) {
            // apk version
            int appVersion = AppUtils.getVersionCode();
            if (appVersion > config.getMaxVersion()) {
                return false;
            }
            if (appVersion < config.getMinVersion()) {
                return false;
            }
            // device sdk
            if (Build.VERSION.SDK_INT > config.getSdkMax()) {
                return false;
            }
            if (Build.VERSION.SDK_INT < config.getSdkMin()) {
                return false;
            }
            // model
            if (!TextUtils.isEmpty(config.getModel())
                    && !config.getModel().equalsIgnoreCase(Build.MODEL)) {
                return false;
            }
            // brand
            if (!TextUtils.isEmpty(config.getBrand())
                    && !config.getBrand().equalsIgnoreCase(Build.BRAND)) {
                return false;
            }
            // cpu info
            if (!TextUtils.isEmpty(config.getCpuInfo()) && !StringUtils.containsIgnoreCase(
                    HardwareManager.getInstance().getDeviceInfo().getCpuHardware(),
                    config.getCpuInfo())) {
                return false;
            }
            // device
            if (!TextUtils.isEmpty(config.getDevice())
                    && !config.getDevice().equalsIgnoreCase(Build.DEVICE)) {
                return false;
            }
            // hardware
            if (!TextUtils.isEmpty(config.getHardware())
                    && !config.getHardware().equalsIgnoreCase(
                            HardwareManager.getInstance().getDeviceInfo().getHardware())) {
                return false;
            }
            return true;
        }
        return false;
    }
}
