/*
 * Preference key names plus one default value, read by the config code.
 */
package com.cv.media.c.config.constant;

public class PreferenceConstant {

    //User Preference    [[
    public static final String SSO_UID = "sso_uid";
    //User Preference    ]]
    public static final String DATA_STATUS_INTERVAL = "data_status_interval";
    /**
     * In seconds: 2 * 60 = 120; DataStatusManager converts it to 120000 ms and never polls faster
     * than that.
     */
    public static final long DATA_STATUS_INTERVAL_DEFAULT = 2 * 60L;

    public static final String KEY_PM_TR = "KEY_PM_TR";
    public static final String KEY_PM_PORT = "KEY_PM_PORT";
    //data_status_flag    [[
    /**
     * 普通组
     */
    public static final String USER_PREF_GROUP_LAST_DOWNLOAD_TIME = "user_pref_group_last_update_time";

    public static final String FIREBASE_CONFIG = "firebase_config";
    public static final String MOBILE_BRANDING_PAGE ="mobile_branding_page";
}
