/*
 * Home presenter that looks up the account service through ARouter, sets the debug UI from the
 * admin flag on start, and routes the renew confirmation back to the view's renew page. Each
 * user-state fetch also reads the account plan and may show a close-to-expiry or expired tip. A
 * timestamp in the preferences throttles the tip to at most once per 24 hours, and logout removes
 * it so the next check shows the tip at once.
 */
package com.cv.mobile.m.home.sub.home.service;

import android.os.Bundle;

import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.StringUtils;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.home.Constant;
import com.cv.mobile.m.home.home.service.BaseHomePresenter;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.cv.mobile.m.home.sub.home.HomeView_ViewCallBack;
import com.vod.android.arouter.launcher.ARouter;

public class HomePresenter extends BaseHomePresenter<HomeView> {
    private IAccountSerivce accountService;
    private final String KEY_LAST_SHOW_EXPIRE_TIP="KEY_LAST_SHOW_EXPIRE_TIP";
    public HomePresenter(HomeView mViewRef) {
        super(mViewRef);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
        super.onCreate(savedInstanceState, initData);
        accountService =
                (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the service is null, the debug UI setting is left unchanged.
        if (accountService != null) {
            Constant.setDebugUi(accountService.isAdminEnable());
        }
    }

    @Override
    protected ICallBack mapViewMethod(String methodName) {
        if (StringUtils.equals(methodName,
                HomeView_ViewCallBack.onConfirmToRenew)) {
            // The callback ignores its argument; the fragment sends this name from the dialog's
            // renew button.
            return new ICallBack<Object>() {
                @Override
                public void call(Object o) {
                    getView().toRenewPage();
                }
            };
        }
        return super.mapViewMethod(methodName);
    }
    @Override
    protected void fetchUserState() {
        super.fetchUserState();
        fetchUserPlan();
    }

    @Override
    protected void whenUserLogout() {
        super.whenUserLogout();
        CommonPreference.getInstance().remove(KEY_LAST_SHOW_EXPIRE_TIP);
    }

    /**
     * 判断时间间隔是否大于24小时
     */
    private boolean isOver24Hours(long time){
        long l = System.currentTimeMillis();
        long diff = l - time;
        // 24*60*60*1000 is 86,400,000 ms and fits in an int; with time stored at T, a check at
        // exactly T+86,400,000 gives false and one ms later gives true.
        return diff>24*60*60*1000;
    }

    /**
     * Returns true on the first check ever or once over 24 hours have passed, and in both cases
     * stores the current time, so each true result starts a new 24-hour quiet window.
     */
    private boolean checkExpireTipAvailable(){
        //第一次 24小时内都不再显示
        long ts = CommonPreference.getInstance().getLong(KEY_LAST_SHOW_EXPIRE_TIP,-1);
        if(ts == -1){
            CommonPreference.getInstance().putLong(KEY_LAST_SHOW_EXPIRE_TIP,System.currentTimeMillis());
            return  true;
        } else {
            if(isOver24Hours(ts)) {
                CommonPreference.getInstance().putLong(KEY_LAST_SHOW_EXPIRE_TIP,System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
    }
    protected void fetchUserPlan() {
        IAccountSerivce accService = (IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class);
        IAccountInfo accountInfo = accService.getAccountInfo();
        // The && short-circuits, so the timestamp is read and stamped only when the account is
        // close to expiry or expired; an account that is both only ever gets the close-to-expiry
        // tip.
        if(accountInfo!=null ){
            //判断下关闭到期时间
            if(accountInfo.isCloseToExpired() && checkExpireTipAvailable()){
                getView().uiTipCloseToExpire();
            } else {
                if(accountInfo.isExpired()  && checkExpireTipAvailable()){
                    getView().uiTipExpired();
                }
            }
        }

    }
  
}
