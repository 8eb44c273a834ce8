package com.cv.mobile.m.home.nav;

import com.cv.media.lib.mvx.mvp.BaseViewInterface;

import java.util.List;

/**
 * The branding page: a pager of branding pictures with Login and Register buttons.
 */
public interface NavigateView extends BaseViewInterface {

    /**
     * Shows the branding pictures (image URLs) in the pager.
     */
    void showPics(List<String> pics);

    /**
     * Opens the account setup page and leaves the branding page.
     */
    void toLoginPage();
}
