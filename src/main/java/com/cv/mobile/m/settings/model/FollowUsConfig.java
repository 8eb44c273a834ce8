/*
 * Holds one language's follow-us links as read from the JSON config. The outer object pairs a
 * language code with its links. Each nested AppConfig gives a link's name, its web address and,
 * for Instagram, an account id. The fields have no setters and are only read here; they get their
 * values from parsing.
 */
package com.cv.mobile.m.settings.model;

import java.util.List;

/**
 * One language's entry of the follow-us config (AppConfigManager.getFollowUsMsg(), a JSON list of
 * these): the pages the follow-us screen links to.
 */
public class FollowUsConfig {
    private String language;
    private List<AppConfig> appConfigList;

    public String getLanguage() {
        return language;
    }

    public List<AppConfig> getAppConfigList() {
        return appConfigList;
    }

    /**
     * A linked site or app: its name ("Instagram", "YouTube", ...), its web address and, for
     * Instagram, the account id the app opens.
     */
    public static class AppConfig {
        private String name;
        private String webUrl;
        /**
         * Set for Instagram entries; for other links it keeps whatever the JSON gives, which may
         * be nothing.
         */
        private String insId;

        public String getName() {
            return name;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getInsId() {
            return insId;
        }
    }
}
