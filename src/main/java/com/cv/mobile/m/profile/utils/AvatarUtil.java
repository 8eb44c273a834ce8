/*
 * Shows the current sub-account's avatar in an image view: the icon id comes from DataManager, or
 * is -1 when there is no sub-account or icon. AvatarHelper receives that id and the expired flag
 * and picks the drawable resource, and a null view is left alone.
 */
package com.cv.mobile.m.profile.utils;

import android.widget.ImageView;

import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.c.ui.utils.AvatarHelper;

public class AvatarUtil {
    public static void loadSubAvatar(ImageView iv) {
        Long avatarId = null;
        if (DataManager.getInstance().getSubAccount() != null && DataManager.getInstance().getSubAccount().getIconId() != null) {
            avatarId = DataManager.getInstance().getSubAccount().getIconId();
        }
        if (avatarId == null) {
            avatarId = -1L;
        }

        if (iv != null) {
            iv.setImageResource(AvatarHelper.loadAvatar(avatarId, DataManager.getInstance().isExpired()));
        }
    }
}
