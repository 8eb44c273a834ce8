package com.cv.mobile.c.ui.share;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Short links for sharing. The Firebase short-link service is shut down and this build makes no
 * Firebase calls, so no short link can be made: the task fails at once and the share dialog keeps
 * the long link.
 */
public class FirebaseShareManager {
    private static final FirebaseShareManager INSTANCE = new FirebaseShareManager();

    public static FirebaseShareManager getInstance() {
        return INSTANCE;
    }

    public Task<ShortDynamicLink> createShortLink(Uri longLink) {
        return Tasks.forException(new UnsupportedOperationException(
                "short links are not available; sharing " + longLink));
    }
}
