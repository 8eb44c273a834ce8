/*
 * Drives sign-in for the login screens and reports each outcome through one LiveData of Resource.
 * It has three entry points: account-password login through the account service looked up via
 * ARouter, device login, and a third-party token login. The token login packs five values into a
 * parameter map and turns them into an AccountLoginEvent. All three share one callback that clears
 * the loading flag and posts SUCCESS or ERROR. Bad input fails fast with an ERROR resource and
 * never sets loading.
 */
package com.cv.mobile.m.account.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.model.LoginParamKey;
import com.cv.media.c.server.response.Status;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.mobile.m.account.Resource;
import com.cv.mobile.m.account.data.MaccountManager;
import com.vod.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel{

  public LoginViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * The public field and the isLoginSuccess() accessor hand out the same LiveData instance.
   */
  public MutableLiveData<Resource> isLoginSuccess = new MutableLiveData<>();

  /**
   * @return 登录状态
   */
  public MutableLiveData<Resource> isLoginSuccess(){
    return isLoginSuccess;
  }

  /**
   * Every login's result: loading is cleared on both success and failure before the result is posted.
   */
  private final IAccountCallback loginResult = new IAccountCallback() {
    @Override
    public void success() {
      setLoading(false);
      // setValue requires the service to invoke this callback on the main thread.
      isLoginSuccess.setValue(new Resource(Status.SUCCESS, null, null));
    }
    @Override
    public void failed(Throwable e) {
      setLoading(false);
      isLoginSuccess.setValue(new Resource(Status.ERROR, null, e));
    }
  };

  /**
   * 账号密码登录
   * @param loginMethod LoginType name: EMAIL_LOGIN or PHONE_LOGIN
   * @param account 登录用户名
   * @param password 登录密码
   * @param areaId phone area id ("" for email)
   */
  public void login(String loginMethod, String account, String password, String areaId){
    // An empty account or password posts ERROR at once, without calling the service or setting
    // loading.
    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)){
      isLoginSuccess.setValue(new Resource(Status.ERROR, null,new RuntimeException("account or password can't be null")));
      return;
    }else{
      // Loading is raised before the call so that the shared callback can clear it on either
      // outcome.
      setLoading(true);
      ((IAccountSerivce)ARouter.getInstance().navigation(IAccountSerivce.class)).loginAccount(loginMethod, account, password, areaId, loginResult);

    }
  }


  /**
   * mac 登录
   */
  public void macLogin(){
    // A device sign-in (DID_LOGIN): the SDK sends this device's id (ConfigToolUtils.getDid()).
    setLoading(true);
    // Passes no account, password or area; the login type alone selects the device path.
    MaccountManager.getInstance().loginAccount(LoginType.DID_LOGIN, null, null, null, loginResult);
  }

  public void loginWaka(String token,String accountId,String distributorId,String mac,String loginId) {
    // All five values are required; any empty one posts the same ERROR that login uses.
    if (TextUtils.isEmpty(token)||TextUtils.isEmpty(accountId)||TextUtils.isEmpty(distributorId)||TextUtils.isEmpty(mac)||TextUtils.isEmpty(loginId)){
      isLoginSuccess.setValue(new Resource(Status.ERROR, null,new RuntimeException("account or password can't be null")));
      return;
    }else {
      // Keys are LoginParamKey constants that realLogin reads back by the same keys.
      HashMap<LoginParamKey,String> params = new HashMap<>();
      params.put(LoginParamKey.KEY_THIRD_TOKEN, token);
      params.put(LoginParamKey.KEY_THIRD_ACCOUNTID, accountId);
      params.put(LoginParamKey.KEY_THIRD_DISTRIBUTORID, distributorId);
      params.put(LoginParamKey.KEY_THIRD_MAC, mac);
      params.put(LoginParamKey.KEY_THIRD_LOGINID, loginId);
      realLogin(params);
    }
  }

  private void realLogin(HashMap<LoginParamKey, String> params) {
    // A null or empty map returns without posting any result to observers.
    if (params == null||params.isEmpty()){
      return;
    }else {
      setLoading(true);
      // The argument order differs from the insertion order: token, account id, login id, MAC,
      // then distributor id.
      AccountLoginEvent accountLoginEvent = new AccountLoginEvent(
          params.get(LoginParamKey.KEY_THIRD_TOKEN),
          params.get(LoginParamKey.KEY_THIRD_ACCOUNTID),
          params.get(LoginParamKey.KEY_THIRD_LOGINID),
          params.get(LoginParamKey.KEY_THIRD_MAC),
          params.get(LoginParamKey.KEY_THIRD_DISTRIBUTORID)
      );
      MaccountManager.getInstance().loginEntrance(accountLoginEvent, loginResult);
    }
  }
}
