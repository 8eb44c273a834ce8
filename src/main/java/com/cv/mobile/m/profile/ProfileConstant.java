/*
 * Holds string constants of the profile module; the private constructor keeps the class from being
 * instantiated.
 */
package com.cv.mobile.m.profile;

/**
 * Constants of the profile module.
 */
public class ProfileConstant {
    /**
     * Preference key of the email subscribed on the follow-us page; the same key the settings
     * module writes ("follow_us_email"), so both modules read one value.
     */
    public static final String PROFILE_FOLLOW_US_EMAIL = "follow_us_email";

    private ProfileConstant() {
    }
}
