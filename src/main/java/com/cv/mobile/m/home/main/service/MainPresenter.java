/*
 * Presenter for the main screen. It tracks which of four pages is shown and maps view callback
 * keys to page switches, cloud-help steps and the bind page. Back presses return to Home, and on
 * Home they go through a double-click exit. It also handles ad clicks and page requests passed in
 * as arguments, and turns OTA events into upgrade progress or an upgrade page. onCreate registers
 * the OTA listener and starts app-link observation once the view is first in sight; onDestroy
 * disposes the subscription and unregisters the listener.
 */
package com.cv.mobile.m.home.main.service;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.ota.IOtaService;
import com.cv.media.c.interfaces.service.ota.IOtaStatusListener;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.StringUtils;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.mobile.c.ui.doubleclick.DoubleClick;
import com.cv.mobile.m.home.applink.PendingAppLinker;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.main.ui.DisplayPage;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainView> implements IOtaStatusListener {
    /**
     * Null until displayPage first runs; displayPage does nothing when asked for the page already
     * recorded here.
     */
    DisplayPage displayingPage;
    IAccountSerivce accService;
    /**
     * On Home, a back press calls trigger; DoubleClick then calls onClick, which shows the exit
     * hint, or onDoubleClick, which exits the app.
     */
    DoubleClick doubleClick = new DoubleClick() {
        @Override
        public void onDoubleClick() {
            getView().exitApp();
        }

        @Override
        public void onClick() {
            getView().showTipTypeToast(ContextProvider.getContext().getString(R.string.home_exit_hint));
        }
    };

    public MainPresenter(MainView mViewRef) {
        super(mViewRef);
        accService = (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);
        // Marks a BaseActivity view with the page-ignore key for the page-browse collector.
        if (mViewRef instanceof BaseActivity) {
            ((BaseActivity) mViewRef).setTag(PageBrowseInfoCollector.KEY_PAGE_IGNORE, new Object());
        }
    }

    @Override
    protected boolean handleMessageSafe(Message message) {
        return false;
    }

    /**
     * Unknown keys map to null. The four icon keys switch pages, the cloud keys step through
     * how-to, explanation and the add-cloud page, and the bind key opens the bind page with an
     * empty Bundle.
     */
    @Override
    protected ICallBack mapViewMethod(String key) {
        switch (key) {
            case "onClickHomeIcon":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        displayPage(DisplayPage.Home);
                    }
                };
            case "onClickCloudIcon":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        displayPage(DisplayPage.Cloud);
                    }
                };
            case "onClickProfileIcon":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        displayPage(DisplayPage.Profile);
                    }
                };
            case "onClickSearchIcon":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        displayPage(DisplayPage.Search);
                    }
                };
            case "notifyClickConfirmAddCloud":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        getView().uiNavHowToAddCloud();
                    }
                };
            case "notifyClickCloudExplanation":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        getView().uiNavExplainTheCloud();
                    }
                };
            case "notifyClickHottestWayToAddTheCloud":
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        getView().toAddCloudPage();

                    }
                };
            case "notifyClickConfirmToBind":
                // 跳入绑定逻辑
                return new ICallBack() {
                    @Override
                    public void call(Object obj) {
                        getView().toBindPage(new Bundle());
                    }
                };
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle args) {
        super.onCreate(savedInstanceState, args);
        // showHomePage is called directly without setting displayingPage, so the deferred
        // displayPage(Home) below still calls showHomePage once the view is ready, and records
        // Home.
        getView().showHomePage();
        ((IOtaService) ARouter.getInstance().navigation(IOtaService.class)).addAppCheckListener(this);
        final String KEY_CLOUD_NAV = "KEY_CLOUD_NAV";
        getView().doAfterViewReady(() -> displayPage(DisplayPage.Home));
        // App-link events are only taken once the view is first in sight, and each event runs
        // against the activity the view provides.
        getView().doWhenFirstTimeInSight(MainPresenter.this::observePendingAppLink);
    }

    @Nullable
    Disposable appLinkDisposable;

    private void observePendingAppLink() {
        appLinkDisposable = PendingAppLinker.getInstance()
                .onAppLinkEvent()
                .subscribe(event -> {
                    event.execute(getView().provideActivity());
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. When the account needs binding, the user is prompted and the
        // account service is told the prompt was shown.
        checkBinding();
    }

    private void checkBinding() {
        if (accService.getAccountInfo().needBinding()) {
            getView().uiLeadToBind();
            accService.hasShowBinding();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after disposal so the subscription is released only once.
        if (appLinkDisposable != null) {
            appLinkDisposable.dispose();
            appLinkDisposable = null;
        }
        doubleClick.destory();
        ((IOtaService) ARouter.getInstance().navigation(IOtaService.class)).removeAppCheckListener(this);
    }

    private void displayPage(DisplayPage page) {
        if (displayingPage != page) {
            displayingPage = page;

            // Only the four listed pages have a case; any other value is still recorded but shows
            // nothing.
            switch (page) {
                case Home:
                    getView().showHomePage();
                    break;
                case Search:
                    getView().showSearchPage();
                    break;
                case Cloud:
                    getView().showCloudPage();
                    break;
                case Profile:
                    getView().showProfilePage();
                    break;
            }
        } else if (page == DisplayPage.Home) {
        }
    }

    @Override
    protected void onClickBack(ICallBack<Boolean> callBack) {
        // Always reports the back press as handled. Example: on Profile, back shows Home; on Home,
        // back goes to doubleClick.
        callBack.call(true);
        if (displayingPage != DisplayPage.Home) {
            displayPage(DisplayPage.Home);
        } else {
            doubleClick.trigger();
        }
    }

    private void clickAd(NoticeDO noticeDO) {
        // Link types 0 and 2 use the URL (as an image or a web page), and 1 uses the message text.
        // Types 3 and 4 read the URL as a decimal id, so "42" becomes id or playlistId 42. Empty
        // values and other types do nothing.
        switch (noticeDO.getLinkType()) {
            case 0:
                //图片 直接显示
                if (!StringUtils.isEmpty(noticeDO.getUrl())) {
                    getView().uiImageDetailForAd(noticeDO.getUrl());
                }
                break;
            case 1:
                //文本 也是直接显示
                if (!StringUtils.isEmpty(noticeDO.getMessage())) {
                    getView().uiTextDetailForAd(noticeDO.getMessage());
                }
                break;
            case 2:
                //h5
                if (!StringUtils.isEmpty(noticeDO.getUrl())) {
                    getView().uiWebSiteDetailForAd(noticeDO.getUrl());
                }
                break;
            case 3:
                // 影片跳转
                if (!StringUtils.isEmpty(noticeDO.getUrl())) {
                    Bundle args = new Bundle();
                    args.putLong("id", Long.parseLong(noticeDO.getUrl()));
                    getView().toMediaDetailPage(args);
                }
                break;
            case 4:
                // 剧集跳转
                if (!StringUtils.isEmpty(noticeDO.getUrl())) {
                    Bundle args = new Bundle();
                    args.putLong("playlistId", Long.parseLong(noticeDO.getUrl()));
                    getView().toMetaPlayListPage(args);
                }
                break;
        }
    }

    @Override
    protected void onArgs(boolean init, ArgumentsMap argsMap) {
        // Keys are checked in this order and only the first match is handled; the renew case asks
        // the profile service to focus on subscription before Profile is shown.
        if (argsMap.containsKey("KEY_HOME_SUB_PAGE_CLICK_AD")) {
            final NoticeDO noticeDO = (NoticeDO) argsMap.get("KEY_HOME_SUB_PAGE_CLICK_AD");
            clickAd(noticeDO);
        } else if (argsMap.containsKey("KEY_HOME_WANT_RENEW")) {
            ((IProfileService) ARouter.getInstance().navigation(IProfileService.class)).requestProfilePageFocusOnSubscription();
            displayPage(DisplayPage.Profile);
        } else if (argsMap.containsKey("KEY_HOME_WANT_PROFILE")) {
            displayPage(DisplayPage.Profile);
        } else if (argsMap.containsKey("KEY_HOME_WANT_CLOUD")) {
            displayPage(DisplayPage.Cloud);
        }
    }


    @Override
    public void otaStatus(OtaEvent otaEvent) {
        switch (otaEvent.getEvent()) {
            case OTA_EVENT_DOWNLOAD_NEW_VERSION_PROGRESS:
                // Multiplying as long keeps received*100 from overflowing int. For example,
                // received 512 and total 2048 give 51200/2048 = 25, so "25%" follows the formatted
                // text. Events other than these two are ignored.
                getView().uiAppUpgradeProgress(getString(R.string.home_upgrade_new_version_downloading, otaEvent.getUpdateVersionName(), (int) ((long) otaEvent.getReceived() * 100 / (long) otaEvent.getTotal())) + "%");
                break;
            case OTA_EVENT_CHECK_NEW_VERSION_HAVE:
                getView().toAppUpgradePage(otaEvent);
                break;
        }
    }
}
