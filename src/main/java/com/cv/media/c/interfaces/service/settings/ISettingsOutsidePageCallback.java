/*
 * Single callback that opens the outside settings page; ISettingsService takes one through
 * setOutsidePageCallback.
 */
package com.cv.media.c.interfaces.service.settings;

public interface ISettingsOutsidePageCallback {
    void gotoOutsideSettingsPage();
}
