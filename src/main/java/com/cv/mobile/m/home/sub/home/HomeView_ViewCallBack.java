/*
 * Holds the callback name the presenter matches to handle renew confirmation.
 */
package com.cv.mobile.m.home.sub.home;

/**
 * 
 * 视图方法映射器
 * 
 */
public final class HomeView_ViewCallBack {
    
    public final static String onConfirmToRenew = "onConfirmToRenew";
    
}
