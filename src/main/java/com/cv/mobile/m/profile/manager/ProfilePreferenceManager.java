/*
 * Holds the follow-us email both in memory and in CommonPreference under PROFILE_FOLLOW_US_EMAIL.
 * Storage is read once, when getInstance first builds the instance. The setter then updates both
 * copies, so getFollowUsEmail does not see writes to that key made elsewhere.
 */
package com.cv.mobile.m.profile.manager;

import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.profile.ProfileConstant;

public class ProfilePreferenceManager {
    private static ProfilePreferenceManager instance;

    public static ProfilePreferenceManager getInstance() {
        if (null == instance) {
            synchronized (ProfilePreferenceManager.class) {
                if (instance == null) {
                    instance = new ProfilePreferenceManager();
                }
            }
        }
        return instance;
    }

    private ProfilePreferenceManager() {
    }

    /**
     * 关注我们邮箱
     */
    private String followUsEmail = CommonPreference.getInstance().getString(ProfileConstant.PROFILE_FOLLOW_US_EMAIL);

    public String getFollowUsEmail() {
        return followUsEmail;
    }

    public void setFollowUsEmail(String followUsEmail) {
        this.followUsEmail = followUsEmail;
        CommonPreference.getInstance().putString(ProfileConstant.PROFILE_FOLLOW_US_EMAIL, followUsEmail);
    }
}
