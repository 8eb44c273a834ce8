/*
 * Shows one web page inside the settings screen, picked by the integer extra "webview_page_type".
 * For types 1 to 4 the URL is the server_host string resource plus a locale-specific path from one
 * of the four get...ByLanguage helpers. For types 5, 6, 8 and 9 the URL comes from the "data_url"
 * extra. After setup, a WebViewClient keeps links inside the view and swaps in a local error page
 * when the main frame fails. onDestroy tears the view down. pageIdentifierIndex maps the same page
 * type to a tracking id.
 */
package com.cv.mobile.m.settings.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cv.media.aar.R;
import com.cv.media.c.config.constant.WebViewConstant;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.widget.Html5Webview;
import com.cv.mobile.m.settings.utils.CommonUtils;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.observers.DisposableObserver;

import org.apache.commons.lang3.StringUtils;

@Route(path = "/settings/p_webview")
public class WebViewActivity extends BaseActivity{
    private AppBar appBar;
    /**
     * Page type read from the intent; -1 when the extra is absent. It drives both the URL choice
     * and pageIdentifierIndex.
     */
    private int mPageType;
    private Html5Webview webView;
    /**
     * Cleared by onPageStarted and set by onPageFinished, so it reflects only the latest
     * navigation.
     */
    private boolean mPageLoadSuccess = false;
    private DisposableObserver mSubscription;

    @Override
    public int getLayoutID() {
        return R.layout.settings_activity_webview;
    }

    @Override
    public void configUI(View view) {
        initData();
    }

    private void initData(){
        appBar = findViewById(R.id.titleAppBar);
        // With no page type the method returns before webView is assigned. The field then stays
        // null, which is why onDestroy checks it.
        mPageType = getIntent().getIntExtra("webview_page_type", -1);
        if(mPageType == -1){
            return;
        }
        webView = findViewById(R.id.webview);
        // Clearing the cache here and using LOAD_NO_CACHE below means every visit fetches the page
        // from the network.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom is enabled, but setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Only type 1 sets a title, on both the window and the AppBar. Any value not listed here,
        // such as 7, loads nothing.
        switch (mPageType){
            case 1:
                // For example, with an "es" locale this is server_host followed by
                // "/mobile/about_es.html".
                String urlAbout = getString(R.string.server_host)+getAboutPageByLanguage();
                setTitle(getString(R.string.settings_about_us));
                appBar.setTitle(R.string.settings_about_us);
                webView.loadUrl(urlAbout);
                break;
            case 2:
                String urlTerms = getString(R.string.server_host)+getUseTermsByLanguage();
                webView.loadUrl(urlTerms);
                break;
            case 3:
                String urlPrivacy = getString(R.string.server_host)+getPrivacyByLanguage();
                webView.loadUrl(urlPrivacy);
                break;
            case 4:
                String urlCloddPrivacy = getString(R.string.server_host)+getCloudPrivacyByLanguage();
                webView.loadUrl(urlCloddPrivacy);
                break;
            case 5:
                String mvsUrl = getIntent().getStringExtra("data_url");
                webView.loadUrl(mvsUrl);
                break;
            case 6:
            case 9:
                String orderUrl = getIntent().getStringExtra("data_url");
                webView.loadUrl(orderUrl);
                break;
            case 8:
                String activeUrl = getIntent().getStringExtra("data_url");
                webView.loadUrl(activeUrl);
                break;
        }

        startTiming();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPageLoadSuccess = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoadSuccess = true;
                super.onPageFinished(view, url);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    // Only main-frame failures other than a timeout replace the page. Failed
                    // images or scripts leave the loaded page as it is.
                    if (error.getErrorCode() != ERROR_TIMEOUT) {
                        replaceErrorView(view);
                    }
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Uses the platform poster when there is one; otherwise it decodes the bundled
                // loading_progress drawable so videos still show a placeholder.
                if(super.getDefaultVideoPoster()!=null){
                    return super.getDefaultVideoPoster();
                }
                return BitmapFactory.decodeResource(getResources(), R.drawable.loading_progress);
            }
        });
    }

    private void startTiming() {
        // Disposes any subscription still active and starts nothing new.
        stopTiming();
    }

    private void stopTiming() {
        // Disposing and then nulling the field makes repeated calls, including the one in
        // onDestroy, do nothing.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    private void replaceErrorView(WebView view) {
        // Builds a minimal white page holding the localized connection-error text followed by "!".
        String errorHtml = "<html><body style='background-color:#ffffff;'><h2>" + getString(R
                .string.toast_connect_error) + "!</h2></body></html>";
        // A null base URL and null history URL render the HTML directly, with no link back to the
        // page that failed.
        view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
    }

    public class JavaScriptinterface {

        Context context;

        /**
        * 创建一个新的实例 JavaScriptinterface.
        * @param c
        */
        public JavaScriptinterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            // Shows the toast on the enclosing activity, not on the stored context.
            ToastUtils.showToast(WebViewActivity.this,toast);
        }
    }

    /**
    * 方法描述：获取对应语言的关于页面地址
    */
    private String getAboutPageByLanguage(){
        String uri ="";
        String language = CommonUtils.getLocaleString();
        // The comparison ignores case, so "ES" also selects Spanish. Any other value, including
        // null, falls through to the English page.
        if(StringUtils.equalsIgnoreCase("es",language)){
            uri = "/mobile/about_es.html";
        }
        else if(StringUtils.equalsIgnoreCase("pt",language)){
            uri = "/mobile/about_pt.html";
        }else {
            uri = "/mobile/about_en.html";
        }
        return uri;
    }

    /**
    * 方法描述： 获取使用条款地址
    */
    private String getUseTermsByLanguage(){
        // Same locale rule as the about page: es, pt, otherwise en.
        String uri ="";
        String language = CommonUtils.getLocaleString();
        if(StringUtils.equalsIgnoreCase("es",language)){
            uri = "/appweb/term_of_use/Term_of_Use_es.html";
        }
        else if(StringUtils.equalsIgnoreCase("pt",language)){
            uri = "/appweb/term_of_use/Term_of_Use_pt.html";
        }else {
            uri = "/appweb/term_of_use/Term_of_Use_en.html";
        }
        return uri;
    }

    /**
    * 方法描述： 获取隐私条款地址
    */
    private String getPrivacyByLanguage(){
        // Same locale rule: es, pt, otherwise en.
        String uri ="";
        String language = CommonUtils.getLocaleString();
        if(StringUtils.equalsIgnoreCase("es",language)){
            uri = "/appweb/privacy_policy/Privacy_Policy_es.html";
        }
        else if(StringUtils.equalsIgnoreCase("pt",language)){
            uri = "/appweb/privacy_policy/Privacy_Policy_pt.html";
        }else {
            uri = "/appweb/privacy_policy/Privacy_Policy_en.html";
        }
        return uri;
    }
    /**
     * 方法描述： 获取云服务协议地址
     */
    private String getCloudPrivacyByLanguage(){
        // Same locale rule: es, pt, otherwise en.
        String uri ="";
        String language = CommonUtils.getLocaleString();
        if(StringUtils.equalsIgnoreCase("es",language)){
            uri = "/webconfig/eula/es.html";
        }
        else if(StringUtils.equalsIgnoreCase("pt",language)){
            uri = "/webconfig/eula/pt.html";
        }else {
            uri = "/webconfig/eula/en.html";
        }
        return uri;
    }

    @Override
    protected void onDestroy() {
        stopTiming();
        if (webView != null) {
            // The view is detached from its parent before it is stopped and destroyed, so the
            // layout no longer holds a destroyed WebView.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            // JavaScript is turned off and cache, history and child views are cleared before
            // destroy() releases the native WebView.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Long pageIdentifierIndex() {
        // Type 1 returns the literal 19. Types 3 and 4 share the policy id, and types 6 and 9 get
        // separate ids although they load a URL the same way. Types 5, 8 and unlisted values
        // return null.
        switch (mPageType){
            case 1:
                return 19L;
            case 2:
                return WebViewConstant.TRACKING_PAGE_ID_TERMS;
            case 4:
            case 3:
                return WebViewConstant.TRACKING_PAGE_ID_POLICY;
            case 5:
                break;
            case 6:
                return WebViewConstant.TRACKING_PAGE_ID_PAYMENT;
            case 9:
                return WebViewConstant.TRACKING_PAGE_ID_ORDERS;
            case 8:
                break;
        }
        return null;
    }
}
