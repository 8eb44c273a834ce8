/*
 * Checks how a player-selection rule, parsed from JSON by Gson, matches device properties. Every
 * criterion the rule sets must match, and comparisons ignore case. Comma lists give alternatives,
 * and blank text criteria match anything. Version bounds are enforced even when they are zero.
 */
package com.cv.media.c.config.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** A player-selection rule as the config server sends it, against device properties. */
public class PlayerPickerTest {

    private static PlayerPicker rule(String json) {
        return new Gson().fromJson(json, PlayerPicker.class);
    }

    @Test
    public void everySetCriterionMustMatch() {
        PlayerPicker p = rule("{\"productBrand\":\"Xiaomi,Redmi\",\"hardware\":\"\",\"minVersion\":10,"
                + "\"maxVersion\":20,\"sdk\":21,\"format\":\"ac3,eac3\",\"playerType\":2}");
        // The brand list "Xiaomi,Redmi" matches both "redmi" and "XIAOMI", and the empty hardware
        // criterion is ignored. Versions 10 and 20 both pass, so the min and max bounds are
        // inclusive.
        assertTrue(p.isMatch("redmi", "Note 9", "mt6768", "merlin", "MediaTek", 28, 10, "eac3"));
        assertTrue(p.isMatch("XIAOMI", null, null, null, null, 21, 20, "AC3"));
        assertFalse("above maxVersion", p.isMatch("redmi", null, null, null, null, 28, 21, "ac3"));
        assertFalse("below minVersion", p.isMatch("redmi", null, null, null, null, 28, 9, "ac3"));
        // sdk 21 is a minimum: device SDK 21 passes and 19 fails.
        assertFalse("sdk below the rule's", p.isMatch("redmi", null, null, null, null, 19, 15, "ac3"));
        assertFalse("other brand", p.isMatch("samsung", null, null, null, null, 28, 15, "ac3"));
        // A rule that names a brand rejects a device with no brand.
        assertFalse("no brand", p.isMatch(null, null, null, null, null, 28, 15, "ac3"));
        assertFalse("other audio", p.isMatch("redmi", null, null, null, null, 28, 15, "dts"));

        PlayerPicker device = rule("{\"productModel\":\"MiBox\",\"device\":\"once\",\"cpuManufacturer\":\"amlogic\",\"maxVersion\":99}");
        // This rule has no minVersion, so version 50 passes under maxVersion 99. A null format
        // passes because the rule sets none.
        assertTrue(device.isMatch("any", "mibox", "hw", "ONCE", "Amlogic", 28, 50, null));
        assertFalse(device.isMatch("any", "mibox", "hw", "other", "Amlogic", 28, 50, null));
        assertFalse(device.isMatch("any", "mibox", "hw", "once", "rockchip", 28, 50, null));
    }

    @Test
    public void blankCriteriaAreWildcards() {
        // the stand-in's rule: all criteria blank, version bounds 0
        PlayerPicker any = rule("{\"productBrand\":\"\",\"productModel\":\"\",\"hardware\":\"\",\"device\":\"\","
                + "\"cpuManufacturer\":\"\",\"maxVersion\":0,\"minVersion\":0,\"sdk\":0,\"format\":\"\",\"playerType\":0}");
        assertTrue(any.isMatch("b", "m", "h", "d", "c", 35, 0, "aac"));
        // maxVersion 0 is not a wildcard: version 0 passes and 1 fails.
        assertFalse(any.isMatch("b", "m", "h", "d", "c", 35, 1, "aac"));
    }
}
