// Stand-in for the router library com.vod.android.arouter (not served by any registry): its small text helper.
package com.vod.android.arouter.utils;

public class TextUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
