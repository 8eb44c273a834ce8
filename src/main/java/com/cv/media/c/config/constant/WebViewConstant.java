/*
 * Key names and integer page-type codes for web view pages, plus Long page ids used when reporting
 * page tracking data.
 */
package com.cv.media.c.config.constant;

public class WebViewConstant {
    public static final String WEBVIEW_PAGE_TYPE = "webview_page_type";
    public static final String WEBVIEW_DATA_TYPE = "data_url";
    public static final int WEBVIEW_PAGE_TYPE_ABOUT_US = 1;
    public static final int WEBVIEW_PAGE_TYPE_REGISTER_TERMS = 2; // 用户条款
    public static final int WEBVIEW_PAGE_TYPE_REGISTER_PRIVACY = 3; // 隐私政策
    public static final int WEBVIEW_PAGE_TYPE_CLOUD_PRIVACY = 4; // 隐私政策
    public static final int WEBVIEW_PAGE_TYPE_BANNER  = 5; // Banner
    public static final int WEBVIEW_PAGE_TYPE_PAYMENT  = 6; // 支付pay
    /**
     * Declared out of numeric order, with 9 before 7 and 8; each page type still has its own
     * value.
     */
    public static final int WEBVIEW_PAGE_TYPE_ORDERS  = 9; // 订单
    public static final int WEBVIEW_PAGE_TYPE_DOWNLOAD_APK  = 7; // APK下载
    public static final int WEBVIEW_PAGE_TYPE_NORMAL_URL  = 8; // 普通跳转URL
    //数据上报页面跟踪的ID
    public static final Long TRACKING_PAGE_ID_PAYMENT = 14L;// 支付
    public static final Long TRACKING_PAGE_ID_TERMS = 16L;// 条款
    public static final Long TRACKING_PAGE_ID_ORDERS = 28L;// 订单
    public static final Long TRACKING_PAGE_ID_POLICY = 30L;// 隐私政策
}
