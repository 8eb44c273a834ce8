/*
 * Launches the ad landing page directly with a link extra and checks that its web view loads
 * exactly that link with JavaScript enabled.
 */
package com.cv.mobile.m.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The ad landing page, opened as the detail page opens it for a tapped pause ad (the data file's "play" notice). */
@RunWith(AppTestRunner.class)
public class VodAdActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void theAdsLinkOpensInThePagesWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodAdActivity.class);
        // The link travels only in this extra, under the same key the detail page sets for a
        // tapped pause ad.
        intent.putExtra(VodAdActivity.EVENT_AD_JUMP_LINK_KEY, "http://127.0.0.1:18080/web/offer.html");
        Activity page = AppDriver.launch(intent);
        WebView web = page.findViewById(R.id.vod_ad_wv);
        // The load can happen after launch returns, so the shadow's last loaded URL is polled
        // until it is set, then compared.
        assertTrue(AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        assertEquals("http://127.0.0.1:18080/web/offer.html", shadowOf(web).getLastLoadedUrl());
        // The landing page's scripts can only run with JavaScript enabled.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
