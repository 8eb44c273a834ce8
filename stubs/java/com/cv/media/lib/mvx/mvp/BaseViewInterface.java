// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): what every MVP view offers its presenter.
package com.cv.media.lib.mvx.mvp;

import android.app.Activity;

/**
 * Implemented by {@link MVPBaseActivity} and {@link MVPBaseFragment}; view interfaces extend it.
 */
public interface BaseViewInterface {

    Activity provideActivity();

    void showLoading();

    void hideLoading();

    void showErrorTypeToast(String message);

    void showTipTypeToast(String message);

    /**
     * Shows diagnostic text (presenters call it only in debug-UI mode).
     */
    void showDebugContent(String content);

    void exitApp();

    /**
     * Runs the task once the view's layout is set up (at once if it already is).
     */
    void doAfterViewReady(Runnable task);

    /**
     * Runs the task the first time the view is shown to the user (at once if it has been).
     */
    void doWhenFirstTimeInSight(Runnable task);

    /**
     * Rebuilds the page.
     */
    void reset();
}
