/*
 * View side of the splash screen's MVP pair. The view shows ads, the app version and prompts for
 * failed permission, low storage and no network, and moves to the login, home, navigation or cache
 * page. The @ViewCallback methods report user actions back and default to empty bodies, so an
 * implementer overrides only the ones it needs.
 */
package com.cv.mobile.m.home.splash;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.mvx.mvp.BaseViewInterface;

import java.util.List;

public interface SplashView extends BaseViewInterface {
    void showAd(List<String> adImagesUrl);
    void uiPermissionGrantedFail();
    void uiStorageLessThanLimit();
    void uiNoNetWork();
    void showVersion(String version);

    void toLoginPage();
    void toHomePage();
    void toNavPage();
    void toCachePage();

    @ViewCallback
    default void notifyClickPermissionFailedConfirm(){}
    @ViewCallback
    default void notifyClickStorageLessConfirm(){}
    @ViewCallback
    default void notifyClickStorageLessIgnore(){}
    @ViewCallback
    default void notifyClickSkipAd(){}
    @ViewCallback
    default void notifyClickNoNetConfirm(){}
    @ViewCallback
    default void notifyClickWatchOffline(){}
    @ViewCallback
    default void notifyClickNoNetIgnore(){}
    @ViewCallback
    default void notifyUserSawAd(){}

}
