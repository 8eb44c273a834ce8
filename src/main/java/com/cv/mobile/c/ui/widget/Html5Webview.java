/*
 * Handles the back key itself while the page history has an earlier entry and consumes the event.
 * Otherwise the key goes to the normal WebView handling.
 */
package com.cv.mobile.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * The WebView of the in-app web pages: the back key steps back through the page history before
 * it leaves the screen.
 */
public class Html5Webview extends WebView {

    public Html5Webview(Context context) {
        super(context);
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Html5Webview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the key from travelling further, so only a back press with no
        // earlier page is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
