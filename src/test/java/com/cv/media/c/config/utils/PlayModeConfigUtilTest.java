/*
 * Checks how parsePlayModeConfig picks a MediaPlayType from the config JSON for this device, with
 * its model set to BoxOne. Rules are tried in order, and the first whose model and SDK range fit
 * decides. The turn-off switch overrides all rules. When no rule applies, or the input is empty or
 * not JSON, the result is null.
 */
package com.cv.media.c.config.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.m.settings.route.MediaPlayType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBuild;

/** The play mode config the config server sends, decided against this device (model "BoxOne", SDK 35). */
@RunWith(AppTestRunner.class)
public class PlayModeConfigUtilTest {

    /**
     * Builds one rule for a model, with version bounds 0 to 999999 and SDK bounds 21 to 40; the
     * device's SDK 35 falls inside them.
     */
    private static String rule(String model, String playMode) {
        return "{\"model\":\"" + model + "\",\"playMode\":\"" + playMode
                + "\",\"minVersion\":0,\"maxVersion\":999999,\"sdkMin\":21,\"sdkMax\":40}";
    }

    /**
     * Wraps the rules into a config with a default mode and the mpqTurnOffSwitch flag. No rules
     * gives an empty forcePlayModeConfig array.
     */
    private static String config(String playMode, boolean off, String... rules) {
        return "{\"playMode\":\"" + playMode + "\",\"mpqTurnOffSwitch\":" + off
                + ",\"forcePlayModeConfig\":[" + String.join(",", rules) + "]}";
    }

    @Test
    public void theFirstMatchingRuleDecides() {
        ShadowBuild.setModel("BoxOne");
        // the rule for another model is passed over; names are matched ignoring case
        assertEquals(MediaPlayType.MPQ_CDN, PlayModeConfigUtil.parsePlayModeConfig(
                config("MPQ", false, rule("OtherBox", "MPT_FORCE"), rule("boxone", "mpq_cdn"), rule("BoxOne", "MPT"))));
        // the turn-off switch wins over every rule
        assertEquals(MediaPlayType.MPT, PlayModeConfigUtil.parsePlayModeConfig(
                config("MPQ", true, rule("BoxOne", "MPQ_CDN"))));
        // a matching rule with an unknown mode falls back to the config's own mode
        assertEquals(MediaPlayType.MPQ, PlayModeConfigUtil.parsePlayModeConfig(
                config("MPQ", false, rule("BoxOne", "FAST"))));
        // a device outside the SDK bounds
        assertNull(PlayModeConfigUtil.parsePlayModeConfig(config("MPQ", false,
                "{\"playMode\":\"MPT\",\"maxVersion\":999999,\"sdkMin\":21,\"sdkMax\":30}")));
    }

    @Test
    public void noDecisionGivesNull() {
        ShadowBuild.setModel("BoxOne");
        assertNull(PlayModeConfigUtil.parsePlayModeConfig(""));
        assertNull(PlayModeConfigUtil.parsePlayModeConfig("not json"));
        // A config with its own mode but no rules still yields null.
        assertNull(PlayModeConfigUtil.parsePlayModeConfig(config("MPQ", false)));
        assertNull(PlayModeConfigUtil.parsePlayModeConfig(config("MPQ", false, rule("OtherBox", "MPT"))));
    }
}
