/*
 * Both methods return a drawable resource id, and the expired flag takes precedence over any
 * avatar id.
 */
package com.cv.mobile.c.ui.utils;

import com.cv.media.aar.R;

/**
 * Maps an account's avatar id to its picture. Ids 1 to 4 are the built-in avatars; any other id
 * (-1 = none) gets the default one. An expired account shows the grey avatar.
 */
public class AvatarHelper {
    private static final int[] AVATARS = {
            R.drawable.c_ui_avatar_1,
            R.drawable.c_ui_avatar_2,
            R.drawable.c_ui_avatar_3,
            R.drawable.c_ui_avatar_4
    };

    public static int loadAvatar(Long avatarId) {
        // The range check keeps the array index valid. Id 3 gives index 2, the third avatar, while
        // null, 0, -1 and 5 give the default.
        if (avatarId == null || avatarId < 1 || avatarId > AVATARS.length) {
            return R.drawable.c_ui_avatar_default;
        }
        return AVATARS[(int) (avatarId - 1)];
    }

    public static int loadAvatar(Long avatarId, boolean expired) {
        return expired ? R.drawable.c_ui_avatar_expired : loadAvatar(avatarId);
    }
}
