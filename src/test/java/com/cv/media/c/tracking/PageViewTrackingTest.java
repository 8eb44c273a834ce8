/*
 * Launches the app and follows it to the next activity, which leaves the splash page. It then
 * polls the kept metric requests through LoginSlaTest.record for a TRACKING page_view record and
 * checks that the record names SplashActivity with a non-negative duration parsed from its string
 * value.
 */
package com.cv.media.c.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Leaving a page sends its page view to the collector. */
@RunWith(AppTestRunner.class)
public class PageViewTrackingTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void theSplashPageViewReachesTheCollectorWhenTheLoginPageOpens() {
        AppDriver.launchApp();
        AppDriver.followNext(15000);
        assertTrue("no page view reached the collector",
                AppDriver.waitFor(() -> LoginSlaTest.record("TRACKING", "page_view") != null, 15000));
        JsonObject data = LoginSlaTest.record("TRACKING", "page_view").getAsJsonObject("data");
        System.out.println("== page_view: " + data);
        assertEquals("SplashActivity", data.get("page_name").getAsString());
        assertTrue(Long.parseLong(data.get("page_duration").getAsString()) >= 0);
    }
}
