/*
 * Starts WebViewActivity through AppDriver with a page type and an optional URL, then reads the
 * last URL loaded by the page's first WebView. The assertions show types 1 and 2 loading fixed
 * paths under the server_host string, and types 9 and 5 loading the URL they are given. The final
 * part checks that a link followed in one page stays loaded in that page's WebView after another
 * page opens above it.
 */
package com.cv.mobile.m.settings.activity;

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

/** WebViewActivity's page types: the server's own pages by type, or the URL it is given. */
@RunWith(AppTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity open(int type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("webview_page_type", type);
        // When url is null the data_url extra is left out entirely rather than stored as null.
        if (url != null) intent.putExtra("data_url", url);
        return AppDriver.launch(intent);
    }

    @Test
    public void aboutLoadsTheServersAboutPageAndOrdersLoadTheGivenUrl() {
        Activity about = open(1, null);
        String host = about.getString(R.string.server_host);
        assertEquals(host + "/mobile/about_en.html", shadowOf(AppDriver.first(about.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // The about page also shows the about-us title text on screen.
        assertTrue(AppDriver.screenText(about).contains(about.getString(R.string.settings_about_us)));

        Activity terms = open(2, null);
        assertEquals(host + "/appweb/term_of_use/Term_of_Use_en.html", shadowOf(AppDriver.first(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        String orders = host + "/pages/orders?uid=70001";
        Activity page = open(9, orders);
        assertEquals(orders, shadowOf(AppDriver.first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        // a given page where the user followed a link stays on it when another page opens above
        Activity mvs = open(5, host + "/pages/mvs");
        WebView web = AppDriver.first(mvs.getWindow().getDecorView(), WebView.class);
        // Calling the client's shouldOverrideUrlLoading directly stands for the user following a
        // link inside the mvs page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/pages/mvs/2");
        open(1, null);
        // The mvs WebView still reports the followed link as its last load after the about page
        // opens, so it was not reloaded.
        assertEquals(host + "/pages/mvs/2", shadowOf(web).getLastLoadedUrl());
    }
}
