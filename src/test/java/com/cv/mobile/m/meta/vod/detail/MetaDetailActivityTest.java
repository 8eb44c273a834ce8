/*
 * Drives the /meta/detail route the way an external link would, passing a title id in the IMDB_ID
 * extra, and checks where it leads. A known id ends on the play page for its video, and an unknown
 * one finishes with a not-found toast. open() builds the route and returns the activity that
 * navigation starts. The single test calls open() twice in a row, so its last check depends on the
 * first half having already taken the play intent off Robolectric's started-activity queue.
 */
package com.cv.mobile.m.meta.vod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** /meta/detail, as a voice-assistant link opens it: a title id leads to that video's detail page. */
@RunWith(AppTestRunner.class)
public class MetaDetailActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * The route's activity is looked up by the extra key "IMDB_ID", so the key must match exactly;
     * followNext waits up to 5 s for the started page.
     */
    static Activity open(String tt) {
        Bundle bundle = new Bundle();
        bundle.putString("IMDB_ID", tt);
        ARouter.getInstance().build("/meta/detail").with(bundle).navigation(RuntimeEnvironment.getApplication());
        Activity page = AppDriver.followNext(5000);
        assertNotNull(page);
        return page;
    }

    @Test
    public void aKnownTitleIdOpensItsDetailPageAndAnUnknownOneSaysSo() {
        Activity page = open("tt0111161");
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array, the only way a lambda can hand back a value here.
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals("com.cv.mobile.m.play.ui.VodPlayActivity", next[0].getComponent().getClassName());
        // The known id must map to video id 1001 in the server's data; 0 is only the default for a
        // missing extra.
        assertEquals(1001, next[0].getLongExtra("video_id", 0));
        assertTrue(page.isFinishing());

        Activity unknown = open("tt9999999");
        assertTrue(AppDriver.waitFor(unknown::isFinishing, 10000));
        assertEquals(unknown.getString(R.string.meta_detail_not_found), ShadowToast.getTextOfLatestToast());
        // The queue is empty, so the unknown id started nothing before finishing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
