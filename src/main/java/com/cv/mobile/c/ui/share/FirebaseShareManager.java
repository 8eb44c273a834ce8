/*
 * Gives out one shared instance whose createShortLink returns a task that is already complete, so
 * listeners attached to it run without waiting for any network reply.
 */
package com.cv.mobile.c.ui.share;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Collections;
import java.util.List;

/**
 * Short links for sharing. The Firebase short-link service is shut down and this build makes no
 * Firebase calls, so no shortening happens: the task answers at once with the long link as the
 * short link, and the share dialog shares and copies it.
 */
public class FirebaseShareManager {
    private static final FirebaseShareManager INSTANCE = new FirebaseShareManager();

    public static FirebaseShareManager getInstance() {
        return INSTANCE;
    }

    public Task<ShortDynamicLink> createShortLink(Uri longLink) {
        // The short link is the given Uri unchanged, the preview link is null and the warnings
        // list is empty, so callers must not depend on a preview.
        return Tasks.forResult(new ShortDynamicLink() {
            @Override
            public Uri getShortLink() {
                return longLink;
            }

            @Override
            public Uri getPreviewLink() {
                return null;
            }

            @Override
            public List<? extends Warning> getWarnings() {
                return Collections.emptyList();
            }
        });
    }
}
