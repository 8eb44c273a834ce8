/*
 * Android screen shown after a crash, built on the MVP base activity: configUI binds the
 * home_v_crash layout and routes taps on five text views to callbacks that the presenter installs
 * through the notifyClick methods. The presenter in turn calls uiErrorDetail to show the error
 * text and toUpdatePage or toReportPage to open other routes. Every tap handler calls its callback
 * directly, so the presenter must have installed them before the user can tap.
 */
package com.cv.mobile.m.home.crash.ui;

import android.view.View;

import com.cv.media.aar.R;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.MVPBaseActivity;
import com.cv.mobile.c.ui.dialog.ConfirmDialog;
import com.cv.mobile.m.home.crash.CrashView;
import com.cv.mobile.m.home.databinding.HomeVCrashBinding;
import com.vod.android.arouter.launcher.ARouter;

public class CrashActivity extends MVPBaseActivity implements CrashView, View.OnClickListener {

    /**
     * Set in configUI; uiErrorDetail and onClick read it, so both need configUI to have run first.
     */
    HomeVCrashBinding vCrashBinding;
    /**
     * This and the four fields below are filled by the presenter through the matching notifyClick
     * methods and invoked from the click listeners with a null argument.
     */
    ICallBack<Object> cbClickCopy;
    ICallBack<Object> cbClickRestart;
    ICallBack<Object> cbClickFeedBack;
    ICallBack<Object> cbClickUpdate;
    ICallBack<Object> cbClickSeeError;


    @Override
    public int getLayoutID() {
        return R.layout.home_v_crash;
    }

    @Override
    public void configUI(final View decorView) {
        vCrashBinding = HomeVCrashBinding.bind(decorView);
        vCrashBinding.tvFeedback.setOnClickListener(this);
        vCrashBinding.tvError.setOnClickListener(this);
        vCrashBinding.tvUpdate.setOnClickListener(this);
        vCrashBinding.tvRestart.setOnClickListener(this);
        // The content text view gets its own lambda rather than the shared onClick, so tapping the
        // shown error text triggers the copy callback.
        vCrashBinding.tvContent.setOnClickListener(v -> cbClickCopy.call(null));

        /*
         * Disable page browse record.
         * */
        setTag(PageBrowseInfoCollector.KEY_PAGE_IGNORE, 0);
        setTag(PageBrowseInfoCollector.KEY_PAGE_PATH_SKIP, 0);
    }

    @Override
    public void uiErrorDetail(String detail) {
        vCrashBinding.tvContent.setText(detail);
    }

    @Override
    public void notifyClickCopyErrorDetail(ICallBack<Object> callBack) {
        cbClickCopy = callBack;
    }

    @Override
    public void notifyClickRestart(ICallBack<Object> callBack) {
        cbClickRestart = callBack;
    }

    @Override
    public void notifyClickFeedBack(ICallBack<Object> callBack) {
        cbClickFeedBack = callBack;
    }

    @Override
    public void notifyClickUpdate(ICallBack<Object> callBack) {
        cbClickUpdate = callBack;
    }

    @Override
    public void notifyClickSeeError(ICallBack<Object> callBack) {
        cbClickSeeError = callBack;
    }

    @Override
    public void toUpdatePage() {
        // Path-based navigation with no extras, so the update page receives none of the crash
        // detail.
        ARouter.getInstance().build("/settings/p_crash_ota")
                .navigation();
    }

    @Override
    public void toReportPage() {
        ARouter.getInstance().build("/feedback/p_feedback")
                .navigation();
    }

    /**
     * Shows a confirmation dialog with an empty title and the exit hint text; confirming calls
     * exitApp and cancelling runs no code.
     */
    public void back() {
        String cancelTxt = getResources().getString(R.string.c_ui_cancel);
        String okTxt = getResources().getString(R.string.c_ui_exit_dialog_confirm_exit);
        String hintTxt = getResources().getString(R.string.c_ui_exit_dialog_exit_hint);
        new ConfirmDialog(this, "", hintTxt, okTxt, cancelTxt, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                exitApp();
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Compares the clicked view by identity against each bound text view; the checks are separate
     * ifs, but a view matches at most one field, so one callback fires per click.
     */
    @Override
    public void onClick(View v) {
        if (v == vCrashBinding.tvFeedback) {
            cbClickFeedBack.call(null);
        }
        if (v == vCrashBinding.tvError) {
            cbClickSeeError.call(null);
        }
        if (v == vCrashBinding.tvRestart) {
            cbClickRestart.call(null);
        }
        if (v == vCrashBinding.tvUpdate) {
            cbClickUpdate.call(null);
        }
    }
}
