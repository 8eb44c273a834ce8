/*
 * Shows an advertisement landing page inside this screen's WebView. initData first applies the
 * WebView settings and link handling in initView. It then reads the URL from the launching
 * intent's "ad_jump_link_key" extra and loads it on a posted runnable. Links tapped in the page
 * open in the same WebView. The back key steps through that page history before falling through to
 * the superclass, and onDestroy blanks, detaches and destroys the WebView.
 */
package com.cv.mobile.m.play.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cv.media.aar.R;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.m.play.BR;
import com.cv.mobile.m.play.VodMediaConstant;
import com.cv.mobile.m.play.databinding.MPlayActivityVodAdBinding;
import com.cv.mobile.m.play.model.VodAdViewModel;

public class VodAdActivity extends MVVMBaseActivity<VodAdViewModel, MPlayActivityVodAdBinding> {

    private static final String TAG = VodAdActivity.class.getSimpleName();
    /**
     * Set once in initData from the intent extra; it is null when the launcher did not supply that
     * extra.
     */
    String mAdJumpLink;
    /**
     * Launchers must put the ad URL under this key as a String extra, since initData reads it with
     * getStringExtra.
     */
    public static final String EVENT_AD_JUMP_LINK_KEY = "ad_jump_link_key";

    @Override
    public int getLayoutID() {
        return R.layout.m_play_activity_vod_ad;
    }

    @Override
    public Long pageIdentifierIndex() {
        return VodMediaConstant.TRACKING_PAGE_ID_AD_ACTIVITY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        // Ad pages may depend on scripts, so JavaScript is turned on; the SetJavaScriptEnabled
        // lint warning is suppressed on the method for this reason.
        mBinding.vodAdWv.getSettings().setJavaScriptEnabled(true);
        mBinding.vodAdWv.getSettings().setSupportZoom(true);
        mBinding.vodAdWv.getSettings().setUseWideViewPort(true); // 网页适配
        mBinding.vodAdWv.getSettings().setBuiltInZoomControls(true); //缩放设置
        mBinding.vodAdWv.getSettings().setDisplayZoomControls(false);  //缩放控件
        // Together with the wide viewport, overview mode zooms the page out so its full width fits
        // the screen.
        mBinding.vodAdWv.getSettings().setLoadWithOverviewMode(true);
        mBinding.vodAdWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load goes to the network instead of reusing a cached copy; onKeyDown sets this
        // again before going back.
        mBinding.vodAdWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21. Compatibility mode lets a secure page still
        // load some plain-HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.vodAdWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.vodAdWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e(TAG, "view url: %s", url);
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        initView();
        mAdJumpLink = getIntent().getStringExtra(EVENT_AD_JUMP_LINK_KEY);
        // The load is posted to the view's queue so it runs after the current initialisation pass
        // has finished.
        mBinding.vodAdWv.post(new Runnable() {
            @Override
            public void run() {
                mBinding.vodAdWv.loadUrl(mAdJumpLink);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history one page at a time; only when there is nothing to
        // go back to does the key reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.vodAdWv.canGoBack()) {
            mBinding.vodAdWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mBinding.vodAdWv.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getBindingVariable() {
        return BR.vodAd;
    }

    @Override
    protected void onDestroy() {
        // Content is blanked and history cleared, then the view is removed from its parent before
        // destroy() is called. The cast expects the parent to be a non-null ViewGroup.
        if (mBinding.vodAdWv != null) {
            mBinding.vodAdWv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.vodAdWv.clearHistory();
            ((ViewGroup) mBinding.vodAdWv.getParent()).removeView(mBinding.vodAdWv);
            mBinding.vodAdWv.destroy();
        }
        super.onDestroy();
    }
}
