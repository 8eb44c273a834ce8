/*
 * Holds the profile screen's state in LiveData fields and fills them from the DataManager cache
 * and from MyProfileManager and AuthManager requests. onCreate seeds user info from the cache and
 * fetches the share code, and onResume sets mAllowRecharge, which loadRechargeRenewData reads
 * before it requests plans. Plan responses become RenewPackageModel lists; the screen stores a
 * choice through setRenewItem, and toRenewWeb publishes that choice's purchase URL once. refresh
 * reloads user info and the share code and uses refreshFinished to report when the user info
 * request has ended; the goTo methods navigate through ARouter routes.
 */
package com.cv.mobile.m.profile.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.CoupleCodeResp;
import com.cv.media.c.account.beans.OrderInfo;
import com.cv.media.c.account.beans.RenewInfo;
import com.cv.media.c.account.beans.RenewPackageModel;
import com.cv.media.c.account.beans.SpanFocus;
import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.querycallback.QueryOrdersPageUrlCallback;
import com.cv.media.c.account.request.querycallback.QueryPlanListCallback;
import com.cv.media.c.account.request.querycallback.QueryShareCodeCallback;
import com.cv.media.c.account.request.querycallback.QueryUserInfoCallback;
import com.cv.media.c.account.request.queryevent.QueryOrdersPageUrlEvent;
import com.cv.media.c.account.request.queryevent.QueryPlanListEvent;
import com.cv.media.c.account.request.queryevent.QueryShareCodeEvent;
import com.cv.media.c.account.request.queryevent.QueryUserInfoEvent;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.proxy.utils.NetworkUtil;
import com.cv.media.c.server.model.SubAccount;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.media.m.external.account.AuthManager;
import com.cv.mobile.m.profile.manager.MyProfileManager;
import com.cv.mobile.m.profile.utils.CommonUtils;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProfileViewModel extends BaseViewModel implements RefreshViewModel {

    private final String TAG = ProfileViewModel.class.getSimpleName();

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // User info that is already published is kept, so the cached DataManager copy only fills
        // an empty field, while the share code is fetched again on every create.
        super.onCreate();

        // 使用缓存的用户信息
        if (mUserInfo.getValue() == null) {
            mUserInfo.setValue(DataManager.getInstance().getUserInfo());
        }
        AppConfigManager.getInstance().getShareCodeHelpMsg();
        refreshShareCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recharge is allowed for every login type except AUTH_CODE_LOGIN, and it is worked out
        // again on each resume, so a login type changed while the screen was away is picked up.
        mAllowRecharge.setValue(DataManager.getInstance().getLoginType() != LoginType.AUTH_CODE_LOGIN);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private int requestTimes = 0;

    /**
     * Starts true, meaning no refresh is running; refresh sets it to false, and only the offline
     * path or a user info callback sets it back to true.
     */
    private MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getRefreshFinished() {
        return refreshFinished;
    }
    //LoginType
    private MutableLiveData<LoginType> mLoginType = new MutableLiveData<>();

    //是否登录
    private MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>(true);

    /**
     * Holds the share code entry for the current locale, or the English entry, or null when the
     * request fails or returns an empty list.
     */
    private MutableLiveData<CoupleCodeResp> shareCode = new MutableLiveData<>();

    private MutableLiveData<Integer> mNameInputModel = new MutableLiveData<>(0);

    private MutableLiveData<Long> mMessageCount = new MutableLiveData<>(0L);

    private MutableLiveData<Boolean> isSwitchModel = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> showSwitchBtn = new MutableLiveData<>();

    private MutableLiveData<Boolean> showPlan = new MutableLiveData<>();

    private MutableLiveData<SpanFocus> mTermsSpan = new MutableLiveData<>();

    /**
     * Filled from the cache in onCreate, from the server in refreshUserInfo, and cleared to null
     * by clearLogStatusData.
     */
    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();

    private MutableLiveData<SubAccount> mSelectSubAccount = new MutableLiveData<>();

    private MutableLiveData<List<SubAccount>> subAccountList = new MutableLiveData<>();

    /**
     * This class sets it only to null, meaning there are no plans to show, or to a non-empty list.
     */
    private MutableLiveData<List<RenewPackageModel>> mRenewPlanList = new MutableLiveData<>();

    /**
     * Set to true by logout; it only signals the click, and clearLogStatusData is what actually
     * drops the login data.
     */
    public MutableLiveData<Boolean> logoutClick = new MutableLiveData<>(false);

    private MutableLiveData<String> mOrderLoadError = new MutableLiveData<>();

    public MutableLiveData<String> getOrderLoadError() {
        return mOrderLoadError;
    }

    private MutableLiveData<String> mRenewPageUrl = new MutableLiveData<>();

    private MutableLiveData<String> mOrderPageUrl = new MutableLiveData<>();

    public MutableLiveData<String> getRenewPageUrl() {
        return mRenewPageUrl;
    }

    public MutableLiveData<String> getOrderPageUrl() {
        return mOrderPageUrl;
    }

    public MutableLiveData<List<RenewPackageModel>> getRenewPlanList() {
        return mRenewPlanList;
    }

    /**
     * Reset to null at the start of each plan load and after toRenewWeb, so one selection
     * publishes a purchase URL only once.
     */
    private MutableLiveData<RenewPackageModel> mSelectRenewItem = new MutableLiveData<>();

    public void setRenewItem(RenewPackageModel model) {
        mSelectRenewItem.setValue(model);
    }

    public MutableLiveData<RenewPackageModel> getSelectRenewItem() {
        return mSelectRenewItem;
    }

    public MutableLiveData<Boolean> getLogoutClick() {
        return logoutClick;
    }

    public MutableLiveData<UserInfo> getmUserInfo() {
        return mUserInfo;
    }

    public MutableLiveData<CoupleCodeResp> getShareCode() {
        return shareCode;
    }

    public MutableLiveData<List<SubAccount>> getSubAccountList() {
        return subAccountList;
    }

    /**
     * Has no initial value and is set only in onResume, so loadRechargeRenewData depends on
     * onResume having run first.
     */
    public MutableLiveData<Boolean> mAllowRecharge = new MutableLiveData<>();

    public MutableLiveData<Boolean> allowRecharge() {
        return mAllowRecharge;
    }

    public void logout() {
        getLogoutClick().setValue(true);
    }

    /**
     * Persisted login data is cleared before the LiveData fields are nulled, so observers that
     * react to the logged-out state read an already cleared DataManager.
     */
    public void clearLogStatusData() {
        //清除数据
        DataManager.getInstance().clearLoginDataAfterLogout();
        mSelectSubAccount.setValue(null);
        mUserInfo.setValue(null);
        isLoggedIn.setValue(false);
        subAccountList.setValue(null);
    }

    /**
     * When offline, the refresh ends at once without a request. Otherwise both requests start, but
     * only the user info callbacks end the refresh, so the share code may still be loading when
     * refreshFinished turns true.
     */
    public void refresh() {

        refreshFinished.setValue(false);

        requestTimes = 0;

        if (!NetworkUtil.isConnectingToInternet()) {
            getRefreshFinished().setValue(true);
            return;
        }

        refreshUserInfo();
        refreshShareCode();
    }

    public void goToRechargCode() {
        ARouter.getInstance().build("/account/p_recharge").navigation();
        // Records event 1301 with the label "recharge code" after navigation has been requested.
        TrackingService.get(MfcTracking.class).
            track_1301("", "", "recharge code", "", "");
    }

    public void goToSettings() {
        ARouter.getInstance().build("/settings/p_setting").navigation();
    }

    public void goToAboutUs() {
        Bundle bundle = new Bundle();
        // The shared webview route reads webview_page_type to pick which page it shows.
        bundle.putInt("webview_page_type", 1);
        ARouter.getInstance().build("/settings/p_webview")
            .withBundle(bundle)
            .navigation();
    }

    public void goToFollowUs() {
        ARouter.getInstance().build("/settings/p_follow_us").navigation();
    }

    public void goToHistory(int playlistId) {
        // The int id is widened and passed with withLong.
        ARouter.getInstance().build("/profile/p_vodmix")
            .withLong("playlistId", playlistId).navigation();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // On a response that carries data, DataManager is updated before the LiveData, so the
        // cache already matches by the time observers run. A null response or null data leaves the
        // earlier values in place, and success and failure alike end the refresh.
        MyProfileManager.getInstance().fetchUserInfo(new QueryUserInfoCallback() {
            @Override
            public void onSuccess(QueryUserInfoEvent event, ResponseData<UserInfo> res) {

                if (res == null || res.getData() == null) {
                } else {
                    DataManager.getInstance().updateUserInfo(res.getData());
                    DataManager.getInstance().setSubAccountList(res.getData().getSubAccounts());
                    mUserInfo.setValue(res.getData());
                    subAccountList.setValue(res.getData().getSubAccounts());
                }
                getRefreshFinished().setValue(true);
            }

            @Override
            public void onFailure(QueryUserInfoEvent event, String errorCode, String errorMsg) {
                getRefreshFinished().setValue(true);
            }
        });
    }

    /**
     * 刷新用户 Share Code信息
     */
    private void refreshShareCode() {
        // Picks the first entry whose language equals CommonUtils.getLocaleString(), and if there
        // is none, the first "en" entry; for example, with entries [fr, en] and locale "de", the
        // en entry wins. A null response keeps the current value, while an empty list, no match or
        // a failure publishes null.
        MyProfileManager.getInstance().getShareCode(new QueryShareCodeCallback() {
            @Override
            public void onSuccess(QueryShareCodeEvent event, ResponseData<List<CoupleCodeResp>> res) {
                if (res == null || res.getData() == null) {
                    // 为空不处理
                } else if (res.getData().size() > 0) {
                    List<CoupleCodeResp> list = res.getData();
                    CoupleCodeResp coupleCodeResp = null;
                    //到list 中去设置数据
                    for (CoupleCodeResp temp : list) {
                        if (TextUtils.equals(temp.getLanguage(), CommonUtils.getLocaleString())) {
                            coupleCodeResp = temp;
                            break;
                        }
                    }

                    if (coupleCodeResp == null) {
                        for (CoupleCodeResp temp : list) {
                            if (TextUtils.equals(temp.getLanguage(), "en")) {
                                coupleCodeResp = temp;
                                break;
                            }
                        }
                    }

                    getShareCode().setValue(coupleCodeResp);
                } else {
                    getShareCode().setValue(null);
                }
            }

            @Override
            public void onFailure(QueryShareCodeEvent event, String errorCode, String errorMsg) {
                getShareCode().setValue(null);
            }
        });
    }

    /**
     * Blocks a second plan request while one is running; every path out of loadRechargeRenewData,
     * including both callbacks, sets it back to false.
     */
    private AtomicBoolean isRenewLoading = new AtomicBoolean(false);

    public void loadRechargeRenewData() {
        if (isRenewLoading.get()) return;
        isRenewLoading.set(true);

        // The selection is cleared before the permission check, so even a load that is not allowed
        // drops any earlier choice.
        resetSelectRenewItem();
        if (!mAllowRecharge.getValue()) {
            isRenewLoading.set(false);
            onRenewInfoEmpty();
            return;
        }

        AuthManager.getInstance().createAndRequest(
            new QueryPlanListEvent(),
            new QueryPlanListCallback() {
                @Override
                public void onSuccess(QueryPlanListEvent event, ResponseData<RenewInfo> queryData) {
                    isRenewLoading.set(false);
                    // A null response, null data, a null plan list and an empty plan list are all
                    // treated as no plans.
                    if (null == queryData || null == queryData.getData()
                        || null == queryData.getData().getAvaliablePlans()
                        || queryData.getData().getAvaliablePlans().size() <= 0) {
                        onRenewInfoEmpty();
                        return;
                    }
                    onRenewInfoLoad(queryData.getData());
                }

                @Override
                public void onFailure(QueryPlanListEvent event, String errorCode, String errorMsg) {
                    isRenewLoading.set(false);
                }
            });
    }

    private void resetSelectRenewItem() {
        mSelectRenewItem.setValue(null);
    }

    private void onRenewInfoEmpty() {
        mRenewPlanList.setValue(null);
    }

    /**
     * Converts the plans and publishes them only when at least one model results; otherwise the
     * list is set to null.
     */
    public void onRenewInfoLoad(RenewInfo data) {
        List<RenewPackageModel> pList = toPkgModels(data);
        if (pList.isEmpty()) {
            onRenewInfoEmpty();
            return;
        }

        mRenewPlanList.setValue(pList);
    }

    /**
     * Builds one model per plan, in server order, joining the currency symbol and the price into a
     * single string; for example, "$" and 9.99 give "$9.99". Plans flagged by isChoose keep their
     * focus flag, and if none is flagged the first model gets it, so a list of three unflagged
     * plans focuses the first.
     */
    private List<RenewPackageModel> toPkgModels(RenewInfo renewModel) {
        ArrayList<RenewPackageModel> pkgs = new ArrayList<>();
        if (null != renewModel && null != renewModel.getAvaliablePlans()) {
            boolean hasDefaultFocus = false;
            for (RenewInfo.AvaliablePlansBean p : renewModel.getAvaliablePlans()) {
                RenewPackageModel model = new RenewPackageModel();
                model.setId(p.getPid());
                model.setDes(p.getProductDescApp());
                model.setUrlDiscountImg(p.getDiscountPhoApp());
                model.setInDiscount(p.isUsePromotion());
                model.setName(p.getProductName());
                model.setPriceDiscount(p.getCurrencySymbol() + p.getFinalPrice());
                model.setPrice(p.getCurrencySymbol() + p.getPrice());
                model.setQr(p.getPurchaseUrl());
                model.setDefaultFocus(p.isChoose());

                pkgs.add(model);
                if (p.isChoose()) {
                    hasDefaultFocus = true;
                }
            }

            // The size check keeps an empty plan list from reaching get(0).
            if (!hasDefaultFocus && pkgs.size() > 0) {
                pkgs.get(0).setDefaultFocus(true);
            }
        }
        return pkgs;
    }

    /**
     * Does nothing without a selection. Otherwise it publishes the getQr() value, which
     * toPkgModels filled from the plan's purchase URL, records the plan id, and clears the
     * selection, so a repeat tap needs a new selection.
     */
    public void toRenewWeb() {
        if (null != mSelectRenewItem.getValue()) {
            mRenewPageUrl.setValue(mSelectRenewItem.getValue().getQr());
            TrackingService.get(MfcTracking.class).
                track_1301("", "", "buy now", "plan",
                    String.valueOf(mSelectRenewItem.getValue().getId()));
            resetSelectRenewItem();
        }
    }

    /**
     * The loading indicator is cleared on both outcomes; success publishes the order page URL and
     * failure publishes the server's error message.
     */
    public void toOrderList() {
        setLoading(true);
        AuthManager.getInstance().createAndRequest(
            new QueryOrdersPageUrlCallback() {
                @Override
                public void onSuccess(QueryOrdersPageUrlEvent event, ResponseData<OrderInfo> queryData) {
                    setLoading(false);
                    mOrderPageUrl.setValue(queryData.getData().getOrderPageUrl());
                    TrackingService.get(MfcTracking.class).track_0307();
                }

                @Override
                public void onFailure(QueryOrdersPageUrlEvent event, String errorCode, String errorMsg) {
                    setLoading(false);
                    mOrderLoadError.setValue(errorMsg);
                }
            });
    }
}
