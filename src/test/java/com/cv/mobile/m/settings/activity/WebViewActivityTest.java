package com.cv.mobile.m.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;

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

    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static Activity open(int type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("webview_page_type", type);
        if (url != null) intent.putExtra("data_url", url);
        return AppDriver.launch(intent);
    }

    @Test
    public void aboutLoadsTheServersAboutPageAndOrdersLoadTheGivenUrl() {
        Activity about = open(1, null);
        String host = about.getString(R.string.server_host);
        assertEquals(host + "/mobile/about_en.html", shadowOf(web(about.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(AppDriver.screenText(about).contains(about.getString(R.string.settings_about_us)));

        Activity terms = open(2, null);
        assertEquals(host + "/appweb/term_of_use/Term_of_Use_en.html", shadowOf(web(terms.getWindow().getDecorView())).getLastLoadedUrl());

        String orders = host + "/pages/orders?uid=70001";
        Activity page = open(9, orders);
        assertEquals(orders, shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
