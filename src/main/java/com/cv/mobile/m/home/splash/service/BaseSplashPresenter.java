/*
 * Runs the splash screen as a forward-only state machine: storage permission, free storage,
 * network, initialization, then ads, then leaving the screen. moveToState is the single
 * dispatcher, and each check either advances with moveToNextState or stops on a view prompt until
 * a lifecycle hook or a view callback re-enters the current state. Initialization is started, then
 * ad fetching begins at once, so the two run side by side. Leaving the splash takes two done()
 * calls, one from the Done state and one from the initialization or silent-login path, in either
 * order; the second one navigates.
 */
package com.cv.mobile.m.home.splash.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;

import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.appinit.ITask;
import com.cv.media.lib.common_utils.appinit.Initialization;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.permisson.OnPermission;
import com.cv.media.lib.common_utils.permisson.Permission;
import com.cv.media.lib.common_utils.permisson.XXPermissions;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.common_utils.utils.storage.StorageUtils;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.m.home.home.api.HomeAPI;
import com.cv.mobile.m.home.home.api.HomeAPIImpl;
import com.cv.mobile.m.home.nav.NavigateView;
import com.cv.mobile.m.home.nav.api.NavigateAPI;
import com.cv.mobile.m.home.nav.api.NavigateAPIImpl;
import com.cv.mobile.m.home.splash.SplashView;
import com.cv.mobile.m.home.splash.api.SplashAPI;
import com.cv.mobile.m.home.splash.api.SplashAPIImpl;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class BaseSplashPresenter extends BasePresenter<SplashView> implements Initialization.InitializationListener {
    private final String TAG = "Splash";

    /**
     * The numeric order is the flow order, because moveToNextState simply adds one; adding a state
     * means renumbering the later ones.
     */
    private final int State_Permission_Check = 1;
    private final int State_Storage_Check = 2;
    private final int State_NetWork_Check = 3;
    private final int State_Initialization_Wait = 4;
    private final int State_AD_Play = 5;
    private final int State_Done = 6;

    /**
     * Only ever increases, because moveToState ignores lower targets.
     */
    private int currentState = State_Permission_Check;

    /**
     * Keeps the Done state from calling done() twice when moveToState(State_Done) is re-entered,
     * for example from onStart; a second call would count as the initialization half and navigate
     * early.
     */
    private boolean doneStateEntered = false;

    private final SplashAPI mApi = new SplashAPIImpl();

    /**
     * Holds the fetched ads in the order their image URLs were handed to the view, so the view's
     * ad index maps back to an entry here. Being non-empty also marks the ads as already fetched.
     */
    final List<AdMessage> dataSrc = new ArrayList<>();

    public BaseSplashPresenter(SplashView mViewRef) {
        super(mViewRef);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
        super.onCreate(savedInstanceState, initData);
        getView().showVersion(AppUtils.getVersion());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-runs the current state's check on a normal start. After the user was sent elsewhere,
        // onResume does this instead, so the check does not run twice on return.
        if (!confirmOperation) {
            moveToState(currentState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (confirmOperation) {
            moveToState(currentState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Set to true once a callback sends the user to settings or the cache page, and never reset
     * here. From then on re-entry happens in onResume, and checkPermission only checks the grant
     * instead of requesting it.
     */
    private boolean confirmOperation = false;

    @Override
    protected ICallBack mapViewMethod(String methodName) {
        switch (methodName) {
            case "notifyClickPermissionFailedConfirm":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        confirmOperation = true;
                        XXPermissions.gotoPermissionSettings(getView().provideActivity(), false);
                    }
                };
            case "notifyClickNoNetConfirm":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        confirmOperation = true;
                        getView().provideActivity().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                };
            case "notifyClickStorageLessConfirm":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        confirmOperation = true;
                        getView().provideActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                };
            case "notifyUserSawAd":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer s) {
                        // s is a position in dataSrc, matching the URL order passed to showAd.
                        AdMessage adMessage = dataSrc.get(s);
                        TrackingService.get(MfcTracking.class).track_0903(adMessage.getHostId(),
                                MfcTracking.AdType.Splash, null, null,
                                getView().getClass().getSimpleName(), MfcTracking.ActionType.Exposure);
                    }
                };
            case "notifyClickStorageLessIgnore":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        // Ignoring the low-storage prompt just continues to the network check.
                        storageCheckDone();
                    }
                };
            case "notifyClickSkipAd":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        skipAd();
                    }
                };
            case "notifyClickWatchOffline":
                return new ICallBack() {
                    @Override
                    public void call(Object s) {
                        confirmOperation = true;
                        getView().toCachePage();
                    }
                };
            default:
                return null;
        }
    }

    @Override
    protected boolean handleMessageSafe(Message msg) {
        return false;
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_check_storage_done")
    private void storageCheckDone() {
        moveToState(State_NetWork_Check);
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_skip_ad")
    private void skipAd() {
        // A skip click outside the ad state is ignored, so it cannot jump ahead to Done.
        if (currentState == State_AD_Play) {
            moveToState(State_Done);
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_check_permission")
    private void checkPermission() {
        // The first pass shows the system request. After returning from settings it only checks
        // the grant and shows the failure UI again if it is still missing.
        if (!confirmOperation) {
            XXPermissions.with(getView().provideActivity())
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // A grant moves from state 1 to state 2, the storage check.
                            moveToNextState();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            noDirectPermission(denied, quick);
                        }
                    });
        } else {
            boolean ref = XXPermissions.isHasPermission(ContextProvider.getContext(), Permission.Group.STORAGE);
            if (ref) {
                moveToNextState();
            } else {
                getView().uiPermissionGrantedFail();
            }
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_end", reason = "needStoragePermission")
    private void noDirectPermission(List<String> denied, boolean quick) {
        // When quick is false, the current state is re-run after one second through the handler,
        // which calls checkPermission again; when quick is true, the failure prompt is shown.
        if (quick) {
            getView().uiPermissionGrantedFail();
        } else {
            getHandler().postDelayed(() -> moveToState(currentState), 1000);
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_check_storage")
    private void checkStorage() {
        // Below the 1024 threshold the view prompts. The user can ignore it and go on, or open
        // settings, after which onResume re-runs this check.
        if (StorageUtils.getFreeSpace() < 1024) {
            storageLessThanLimit();
        } else {
            storageCheckDone();
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_bad_storage")
    private void storageLessThanLimit() {
        getView().uiStorageLessThanLimit();
    }

    private void moveToNextState() {
        // Pre-increment updates currentState before the call, so the argument equals currentState
        // and passes the guard; for example, 3 becomes 4 and checkInitialization runs.
        moveToState(++currentState);
    }

    private void moveToState(int state) {
        // An equal state re-runs its check, as the delayed permission retry and the lifecycle
        // hooks rely on, while a lower one is dropped.
        if (state < currentState)
            return;
        currentState = state;
        Logger.v(TAG, "moveToState: " + currentState);
        switch (currentState) {
            case State_Permission_Check:
                checkPermission();
                break;
            case State_Storage_Check:
                checkStorage();
                break;
            case State_NetWork_Check:
                checkNetWork();
                break;
            case State_Initialization_Wait:
                checkInitialization();
                break;
            case State_AD_Play:
                playAD();
                break;
            case State_Done:
                if (doneStateEntered) {
                    break;
                }
                doneStateEntered = true;
                // A false result means the initialization half has not called done() yet, so
                // loading is shown until it does.
                if (!done()) {
                    getView().showLoading();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stays null until the first done() call, which stores nextPage here.
     */
    Runnable doneRunnable;

    // The first caller arms the runnable; the second one runs it and leaves the splash.
    protected synchronized boolean done() {
        // Runs nextPage on the caller's thread. The field is not cleared, so any later call runs
        // it again; doneStateEntered limits the state machine to one call.
        if (doneRunnable != null) {
            doneRunnable.run();
            return true;
        } else {
            doneRunnable = this::nextPage;
        }
        return false;
    }

    protected void nextPage() {
        IAccountSerivce accountSerivce = (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);;
        // Same condition as in onAllNormalTaskFinish. When it is true, the navigation API has
        // already been posted to NavigateView before this runs.
        if ((!accountSerivce.getAccountInfo().hasLoggedAccount())
            && AppConfigManager.getInstance().needMobileBrandingPage()) {
            this.getView().toNavPage();
        } else {
            this.getView().toLoginPage();
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_check_init")
    private void checkInitialization() {
        // Registers for the initialization callbacks, then moves straight to the ad state, so ads
        // load while initialization is still running.
        Initialization.getInstance().addListener(this);
        moveToNextState();
    }

    protected void onLoginSilentlySuccess() {
        // Protected so a subclass can add work after a successful silent login; here it only
        // preloads home data.
        preloadHomeData();
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_home_preload")
    private void preloadHomeData() {
        HomeAPI api = new HomeAPIImpl();
        // Starts fetching pages early and hands the same API instance to HomeView under
        // KEY_HOME_API, so the home screen can use the preloaded pages.
        api.fetchPagesPre();
        this.postInitArg(HomeView.class, obtainArgsMap()
                .put("KEY_HOME_API", api));
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_login_silent")
    private void toLoginSilently() {
        IAccountSerivce accountSerivce = (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);
        // Success and failure both call done(), so a failed silent login still lets the splash
        // finish; only success preloads home.
        accountSerivce.loginSilent(null, null, null, null, null, 0, new IAccountCallback() {
            @Override
            public void success() {
                onLoginSilentlySuccess();
                done();
            }

            @Override
            public void failed(Throwable t) {
                done();
            }
        });
    }

    @Override
    public void onNormalTaskFinish(ITask task) {

    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_init_done")
    @Override
    public void onAllNormalTaskFinish() {
        // Removes the listener first so later initialization events cannot trigger this path
        // again.
        Initialization.getInstance().removeListener(this);
        NavigateAPI navigateAPI = new NavigateAPIImpl();
        navigateAPI.preloadNavPic();
        IAccountSerivce accountSerivce = (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);;
        // Without a logged account and with the branding page enabled, the navigation page gets
        // the preloaded images and this counts as the initialization half of done(). Otherwise
        // silent login makes that call.
        if ((!accountSerivce.getAccountInfo().hasLoggedAccount())
                && AppConfigManager.getInstance().needMobileBrandingPage()) {
            this.postInitArg(NavigateView.class, obtainArgsMap()
                    .put("KEY_NAV_API", navigateAPI));
            done();
        } else {
            toLoginSilently();
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_end", reason = "normalTasksFail")
    @Override
    public void onNormalTasksFail() {
        Initialization.getInstance().removeListener(this);
        // A failed initialization still completes its half, so the splash can move on to nextPage.
        done();
    }

    @Override
    public void onSituationTaskFinish(ITask task) {

    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_get_ad")
    private void playAD() {
        // Once ads are stored, re-entering this state does nothing; the only way forward is then
        // skipAd.
        if (!dataSrc.isEmpty())
            return;
        mApi.fetchADs(new APIDataListener<List<AdMessage>>() {
            @Override
            public void onSuccess(List<AdMessage> result) {
                // A null or empty result goes straight to Done.
                if (result == null || result.isEmpty()) {
                    noAd();
                    return;
                }
                dataSrc.addAll(result);

                ArrayList<String> urls = new ArrayList<>();

                // URLs are collected in dataSrc order, which is what keeps the indexes in
                // notifyUserSawAd valid.
                for (final AdMessage message : dataSrc) {
                    urls.add(message.getImagePath());
                }

                showAd(urls);
            }

            @Override
            public void onError(Throwable exception) {
                // A fetch error shows a toast, then continues as if there were no ads.
                getView().showErrorTypeToast(
                        ExceptionTranslator.getErrorMessage(exception, getView().provideActivity()));
                noAd();
            }
        });
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_no_ad")
    private void noAd() {
        // Moves from state 5, ads, to state 6, Done.
        moveToNextState();
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_render_ad")
    private void showAd(List<String> urls) {
        getView().showAd(urls);
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_check_network")
    private void checkNetWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextProvider.getContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // When there is no active network or it is not connected, the view prompts. Opening Wi-Fi
        // settings re-runs this check in onResume, while the offline choice opens the cache page.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            moveToNextState();
        } else {
            noNetWork();
        }
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_end", reason = "noNetWork")
    private void noNetWork() {
        getView().uiNoNetWork();
    }

    /**
     * Empty hook; this presenter ignores any arguments posted to it.
     */
    protected void onArgs(boolean isInit, BasePresenter.ArgumentsMap args) {
    }
}
