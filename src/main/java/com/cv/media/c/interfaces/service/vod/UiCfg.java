/*
 * Public-field record of one home tab; callers read and write the fields directly, and toString
 * serves logging.
 */
package com.cv.media.c.interfaces.service.vod;

/**
 * One top-level page (tab) of the home screen: its id, title, background image, how it is laid
 * out and the token of its banner.
 */
public class UiCfg {
    public long id;
    public String title;
    public String background;
    public UiKey uiKey;
    public String bannerToken;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so empty or padded values stay visible in
        // logs.
        return "UiCfg{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", background='" + background + '\'' +
                ", uiKey=" + uiKey +
                ", bannerToken='" + bannerToken + '\'' +
                '}';
    }
}
