// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): the default loading indicator of the base views.
package com.cv.media.lib.mvx.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * A centred progress spinner laid over a page's root view group.
 */
public final class LoadingOverlay {
    private static final String TAG = "mvx_loading";

    private LoadingOverlay() {
    }

    public static void show(ViewGroup parent) {
        if (parent == null || find(parent) != null) return;
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setTag(TAG);
        ViewGroup.LayoutParams params;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER);
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(wrap, wrap);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = rl;
        } else {
            params = new ViewGroup.LayoutParams(wrap, wrap);
        }
        parent.addView(bar, params);
    }

    public static void hide(ViewGroup parent) {
        if (parent == null) return;
        View bar = find(parent);
        if (bar != null) {
            parent.removeView(bar);
        }
    }

    private static View find(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (TAG.equals(parent.getChildAt(i).getTag())) return parent.getChildAt(i);
        }
        return null;
    }
}
