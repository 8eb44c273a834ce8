package com.cv.mobile.m.settings;

/**
 * Supplied by the host (SettingsModuleService) through SettingsManager: the account values the
 * settings module needs but does not own.
 */
public interface ISettingsParamsCallBack {
    /**
     * Id of the signed-in account; per-account settings keys end with it.
     */
    long getAccountId();
}
