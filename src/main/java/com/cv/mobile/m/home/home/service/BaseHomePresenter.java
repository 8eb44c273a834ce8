/*
 * Drives the home screen. On start, while the view is displaying, it loads page configs through a
 * HomeAPI, drops those without a uiKey, and turns the rest into column entries for the view. It
 * also posts the filtered config map to the sub-page view as init arguments. Login, logout and
 * sub-account listeners are registered in onCreate and removed in onDestroy; they reload or reset
 * the view. Tab clicks set displayIndex, which onStop pairs with dataSrc to report browsing time
 * measured by browseTc.
 */
package com.cv.mobile.m.home.home.service;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.m.home.Constant;
import com.cv.mobile.m.home.TimeCount;
import com.cv.mobile.m.home.home.BaseHomeView;
import com.cv.mobile.m.home.home.api.HomeAPI;
import com.cv.mobile.m.home.home.api.HomeAPIImpl;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;
import com.cv.mobile.m.home.sub.HomeSubPageView;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseHomePresenter<T extends BaseHomeView> extends BasePresenter<T> {
    /**
     * Holds every config key from successful fetches, including ones filtered out for a null
     * uiKey. Its emptiness decides whether start or login must fetch.
     */
    private final List<UiCfg> dataSrc = new ArrayList<>();
    /**
     * Mirrors the column list last shown, rebuilt on each successful fetch and cleared on failure.
     */
    private final List<BaseHomeView.ColumnInfo> dataDisplay = new ArrayList<>();
    /**
     * Maps an unread message count to the indicator: a positive count shows it, while zero or a
     * negative count hides it.
     */
    private Observer<Long> msgOb = it -> {
        if (it > 0) {
            getView().uiHasNewMessage();
        } else {
            getView().uiHasNoNewMessage();
        }
    };
    /**
     * On login success, fetches if nothing has been loaded yet; otherwise it only resets the view
     * and keeps the cached configs.
     */
    private final IAccountCallback accLoginCb = new IAccountCallback() {
        @Override
        public void success() {
            if (Constant.isDebugUi()) {
                getView().showDebugContent("检测到登录成功，重置首页");
            }
            if (dataSrc.isEmpty()) {
                fetchData();
            } else {
                getView().reset();
            }
        }

        @Override
        public void failed(Throwable e) {

        }
    };
    /**
     * Any sub-account switch resets the view; the emitted value is ignored.
     */
    private Consumer<Long> subAccLoginCb = it -> getView().reset();
    private final IAccountCallback accLogoutCb = new IAccountCallback() {
        @Override
        public void success() {
            // Delegates to the whenUserLogout hook, which is empty here and meant for subclasses.
            whenUserLogout();
        }

        @Override
        public void failed(Throwable throwable) {

        }
    };
    private HomeAPI api;
    /**
     * Creates the default HomeAPIImpl only when onArgs has not already supplied an API under
     * KEY_HOME_API.
     */
    private HomeAPI getApi() {
        if (api == null) {
            api = new HomeAPIImpl();
        }
        return api;
    }
    public BaseHomePresenter(T mViewRef) {
        super(mViewRef);
    }

    protected boolean handleMessageSafe(Message msg) {
        return false;
    }


    /**
     * Returns a callback for a known view event name and null for any other name.
     */
    protected com.cv.media.lib.common_utils.callback.ICallBack mapViewMethod(String methodName) {
        switch (methodName) {
            case "onClickRefresh":
                return new ICallBack() {
                    @Override
                    public void call(Object o) {
                        fetchData();
                    }
                };
            case "onClickMediaColumnBar":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        onClickTab(integer);
                    }
                };
            case "onSwitchPageInContent":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        onClickTab(integer);
                        // Besides switching the tab, tells the sub-page view which page index to
                        // display.
                        postArg(HomeSubPageView.class, obtainArgsMap().put("KEY_HOME_SUB_PAGE_DISPLAY", integer));
                    }
                };
            case "onClickMsgIcon":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        getView().toMessagePage();
                        // Opening the message page clears the new-message indicator at once,
                        // without waiting for a count.
                        getView().uiHasNoNewMessage();
                    }
                };

            case "onClickSearchTab":
                return new ICallBack<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        getView().toSearchPage();
                    }
                };
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
        super.onCreate(savedInstanceState, initData);
        // Starts each screen with the indicator hidden, deferred until the view is ready.
        getView().doAfterViewReady(() -> {
            getView().uiHasNoNewMessage();

        });
        // Each registration here is matched by a removal in onDestroy, so the presenter is not
        // called after it is destroyed.
        ARouter.getInstance().navigation(IAccountSerivce.class).addLoginSuccessListener(accLoginCb);
        ARouter.getInstance().navigation(IAccountSerivce.class).addLogoutSuccessListener(accLogoutCb);
        ARouter.getInstance().navigation(IProfileService.class).addSubAccountSwitchListener(subAccLoginCb);
    }
    @Override
    protected void onUnExceptedError(Throwable ex) {
        super.onUnExceptedError(ex);
        // The stack trace reaches the screen only when Constant.canShowDebugUI() allows it.
        if (Constant.canShowDebugUI()) {
            getView().showDebugContent(Log.getStackTraceString(ex));
        }
    }

    /**
     * Index of the shown tab, used both for the view's page and for dataSrc in onStop. Each
     * successful fetch resets it to 0.
     */
    private int displayIndex = 0;
    private void onClickTab(Integer integer) {
        displayIndex = integer;
        getView().switchMediaPage(displayIndex, true);
    }

    TimeCount browseTc = new TimeCount();
    @Override
    public void onStart() {
        super.onStart();
        // When the view is not displaying, the timer is not started and nothing is fetched,
        // although onStop still ends the timer.
        if (getView().isDisplaying()) {
            //启动时长计时器
            browseTc.start();
            // Skips refetching once configs exist, but fetchUserState runs on every visible start.
            if (dataSrc.isEmpty()) {
                fetchData();
            }
            fetchUserState();
        }
    }
    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_home_fetch_cfg")
    private void fetchData() {
        getView().showLoading();
        getApi().fetchPages(new APIDataListener<Map<UiCfg, HomeSubPageAPI<?>>>() {
            @Override
            public void onSuccess(Map<UiCfg, HomeSubPageAPI<?>> data) {
                // Filtering removes entries from this copy while the original key set is still
                // iterated, so removal cannot disturb the iteration.
                LinkedHashMap<UiCfg, HomeSubPageAPI<?>> resultAfterFilter = new LinkedHashMap<>(data);
                Set<UiCfg> uiCfgs = data.keySet();
                //单项处理时产生的调试信息
                StringBuilder debugSB = new StringBuilder();
                // fromIterable emits synchronously, so blockingGet returns on this callback's
                // thread; filter and map run element by element in key order.
                List<BaseHomeView.ColumnInfo> newDataDisplaying = new ArrayList<>(Observable.fromIterable(uiCfgs)
                        .filter(new Predicate<UiCfg>() {
                            @Override
                            public boolean test(UiCfg it) {
                                boolean ref = it.uiKey != null;
                                if (!ref) {
                                    //过滤
                                    resultAfterFilter.remove(it);
                                    debugSB.append("过滤uiKey异常的tab list:").append(it).append("\n");
                                }
                                return ref;
                            }
                        })
                        .map(it -> {
                            //转换展示item
                            BaseHomeView.ColumnInfo ci = new BaseHomeView.ColumnInfo();
                            ci.primaryId = it.id;
                            ci.title = it.title == null ? "" : it.title;
                            ci.background = it.background;
                            // uiKey is non-null here because of the filter above; kinds other than
                            // the three listed leave columnDisplayType unset.
                            switch (it.uiKey) {
                                case LIST:
                                    ci.columnDisplayType = BaseHomeView.ColumnContentDisplayType.List;
                                    break;
                                case WATERFALL:
                                    ci.columnDisplayType = BaseHomeView.ColumnContentDisplayType.WaterFall;
                                    break;
                                case MY_LIST:
                                    ci.columnDisplayType = BaseHomeView.ColumnContentDisplayType.MyList;
                                    break;
                                default:
                                    break;
                            }
                            // Posts the same map object once per kept config, so three valid
                            // configs post it three times. Removals by later filter steps still
                            // show in that object.
                            postInitArg(HomeSubPageView.class, obtainArgsMap().put("KEY_HOME_SUB_PAGE_INFO_KEY", resultAfterFilter));
                            return ci;
                        })
                        .toList()
                        .blockingGet());
                if (Constant.canShowDebugUI() && debugSB.length() > 0) {
                    getView().showDebugContent(debugSB.toString());
                }

                // Appends every fetched key, including filtered ones, without clearing earlier
                // contents.
                dataSrc.addAll(uiCfgs);
                dataDisplay.clear();
                dataDisplay.addAll(newDataDisplaying);
                getView().hideLoading();
                getView().showMediaColumn(newDataDisplaying);
                //展示第一个栏
                displayIndex = 0;

                // When every config was filtered out, the columns are shown empty and no page is
                // selected.
                if (!newDataDisplaying.isEmpty()) {
                    getView().switchMediaPage(displayIndex, true);
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Clearing both lists on failure makes the next visible start or login success
                // fetch again.
                ex.printStackTrace();
                dataDisplay.clear();
                dataSrc.clear();
                getView().hideLoading();
                getView().uiLoadFail();
                getView().showErrorTypeToast(ex.getMessage());
            }
        });
    }

    /**
     * Hook run on every visible start; empty here.
     */
    protected void fetchUserState() {

    }

    protected void whenUserLogout() {

    }

    @Override
    public void onStop() {
        // Reports browsing time for the config at displayIndex; it reports nothing when no configs
        // were loaded.
        browseTc.end(new ICallBack<Long>() {
            @Override
            public void call(Long duration) {
                if (dataSrc.isEmpty()) {
                    return;
                }
                try {
                    // Any exception, for example displayIndex past the end of dataSrc, is caught
                    // and printed so stopping still proceeds.
                    String id = dataSrc.get(displayIndex).id + "";
                    ((MfcTracking) TrackingService.get(MfcTracking.class))
                            .track_0401(id, "home", 3L, null,
                                    duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure while removing listeners goes to onUnExceptedError instead of escaping
        // onDestroy.
        try {
            ARouter.getInstance().navigation(IAccountSerivce.class).removeLoginSuccessListener(accLoginCb);
            ARouter.getInstance().navigation(IAccountSerivce.class).removeLogoutSuccessListener(accLogoutCb);
            ARouter.getInstance().navigation(IProfileService.class).removeSubAccountSwitchListener(subAccLoginCb);
        } catch (Exception e) {
            onUnExceptedError(e);
        }
    }

    /**
     * An init argument replaces the API, and a null value makes getApi fall back to the default.
     * It only affects calls made after it arrives.
     */
    protected void onArgs(boolean isInit, ArgumentsMap args) {
        if (isInit) {
            api = (HomeAPI) args.get("KEY_HOME_API");
        }
        // Only the first matching key is handled, checked in this order.
        if (args.containsKey("KEY_HOME_SUB_PAGE_DATA_SUCCESS")) {
            // nothing to do when a sub page loaded successfully
        } else if (args.containsKey("KEY_HOME_SUB_PAGE_DATA_FAIL")) {
            //首个子tab数据加载失败
            int pageIndex = (int) args.get("KEY_HOME_SUB_PAGE_DATA_FAIL");
            // Only the first sub page, index 0, ends the login tracking flow.
            if (pageIndex == 0) {
                onFirstSightOnFailOfFirstSubPage();
            }
        } else if (args.containsKey("KEY_HOME_SUB_PAGE_FIRST_SIGHT_ON_VALID_CONTENT")) {
            int pageIndex = (int) args.get("KEY_HOME_SUB_PAGE_FIRST_SIGHT_ON_VALID_CONTENT");
            if (pageIndex == 0) {
                onFirstSightOnValidContentOfFirstSubPage();
            }
        }
    }


    /**
     * The bodies are empty; the tracking annotation records the end reason when the method is
     * called.
     */
    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_end", reason = "firstSightOnValidContent")
    private void onFirstSightOnValidContentOfFirstSubPage() {

    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_end", reason = "fetchDataError")
    private void onFirstSightOnFailOfFirstSubPage() {
    }

}
