/*
 * Splash screen implementing SplashView: it plays ads, shows the version, raises blocking notice
 * dialogs and opens the next screen on request, while each user choice goes back as a named action
 * through notifyUIAction. configUI wires the ad view's skip click, countdown completion and page
 * changes to those actions. Screens reached by a direct Intent finish the splash at once, the
 * login route finishes it only on arrival, and the cache route leaves it open.
 */
package com.cv.mobile.m.home.splash.ui;

import android.content.Intent;
import android.view.View;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.MVPBaseActivity;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.home.databinding.HomeVSplashBinding;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.home.nav.ui.NavigateActivity;
import com.cv.mobile.m.home.splash.SplashView;
import com.vod.android.arouter.facade.Postcard;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.facade.callback.NavCallback;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/home/splash")
public class SplashActivity extends MVPBaseActivity implements SplashView {

    HomeVSplashBinding vBinding;

    @Override
    protected void onPause() {
        super.onPause();
        //Ignore activity close animation
        overridePendingTransition(0, 0);
    }

    @Override
    public void configUI(View view) {
        // Both a skip click and the end of the ad countdown send the same notifyClickSkipAd
        // action, so the receiver cannot tell them apart.
        vBinding = HomeVSplashBinding.bind(view);
        vBinding.vAd.setOnClickSkip((clickView) -> this.notifyUIAction("notifyClickSkipAd"));
        vBinding.vAd.setCallBack(new ICallBack<Object>() {
            @Override
            public void call(Object content) {
                notifyUIAction("notifyClickSkipAd");
            }
        });
        vBinding.vAd.setCbPageVisible(new ICallBack<Integer>() {
            @Override
            public void call(Integer content) {
                // Each banner page selection reports its position as notifyUserSawAd.
                notifyUIAction("notifyUserSawAd", content);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.home_v_splash;
    }

    @Override
    public void uiPermissionGrantedFail() {
        // Built non-cancelable; agreeing sends notifyClickPermissionFailedConfirm, while the
        // refuse button sends no action.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_dialog_common_notice))
                .setMsg(getString(R.string.home_permission_hint))
                .setPositiveButton(getString(R.string.home_confirm_dialog_agree), (v) -> notifyUIAction("notifyClickPermissionFailedConfirm"))
                .setNegativeButton(getString(R.string.home_confirm_dialog_refuse), (v) -> {

                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void uiStorageLessThanLimit() {
        // Each button maps to its own action, confirm or ignore, so the choice is handled outside
        // this screen.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_dialog_common_notice))
                .setMsg(getString(R.string.home_no_enough_storage))
                .setPositiveButton(getString(R.string.home_confirm_dialog_agree), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyUIAction("notifyClickStorageLessConfirm");
                    }
                })
                .setNegativeButton(getString(R.string.home_confirm_dialog_refuse), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyUIAction("notifyClickStorageLessIgnore");
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void uiNoNetWork() {
        // The agree label sits on the negative long button and sends notifyClickNoNetConfirm; the
        // positive long button offers the offline cache page.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_dialog_common_notice))
                .setMsg(getString(R.string.home_no_network_notice))
                .setNegativeLongButton(R.string.home_confirm_dialog_agree, (v) -> notifyUIAction("notifyClickNoNetConfirm"))
                .setPositiveLongButton(R.string.home_go_to_cache_page, (v) -> notifyUIAction("notifyClickWatchOffline"))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAd(java.util.List<java.lang.String> adUrls) {
        // Each image gets a fixed 5 seconds, so two ads give a 10-second countdown.
        vBinding.vAd.play(adUrls, 5);
    }

    @Override
    public void showVersion(String version) {
        vBinding.tvSplashVersion.setText(getString(R.string.home_version) + " " + version);
    }

    @Override
    public void toHomePage() {
        // Calling finish after startActivity removes the splash from the back stack, so pressing
        // back on the home page does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void toNavPage() {
        startActivity(new Intent(this, NavigateActivity.class));
        finish();
    }

    @Override
    public void toCachePage() {
        // The playlist id comes from the profile service located through ARouter; unlike the other
        // transitions, this one does not finish the splash.
        ARouter.getInstance().build("/profile/p_vodmix")
                .withLong("playlistId",
                        ((IProfileService) ARouter.getInstance().navigation(IProfileService.class)).getCacheListId())
                .navigation(this);
    }

    @Override
    public void toLoginPage() {
        ARouter.getInstance().build("/account/p_setup")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    @Override
    public Long pageIdentifierIndex() {
        return 13L;
    }

    @Override
    public void back() {
        // Pressing back on the splash exits the app instead of returning to a previous screen.
        exitApp();
    }
}
