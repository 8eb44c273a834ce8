/*
 * Holds the state of an email-or-phone login form and works out whether the submit button is
 * enabled. Each input field, the selected tab and optionally a verification code are LiveData
 * sources of one MediatorLiveData, and any change re-runs the validity check against the active
 * tab's fields. The getSubmit methods turn the active tab's inputs into the account, password and
 * area id to send, prefixing a phone number with the selected area's code. Subclasses override the
 * protected hooks to require a verification code, change the password rule or restore saved
 * passwords. rememberLastLoginAccount refills the form from the last stored login request.
 */
package com.cv.mobile.m.account.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountBaseViewModel extends BaseViewModel {
  public static final int TAB_EMAIL = 0;
  public static final int TAB_PHONE = 1;

  public static final int TAB_NULL = 2;

  /**
   * Read by getSubmitAccount and getSubmitAreaId on the phone tab, so setSelectArea must be called
   * before a phone login is submitted.
   */
  private AreaInfo mSelectArea;

  /**
   * Starts on the email tab; the int casts on this value rely on it never being null.
   */
  private MutableLiveData<Integer> mSelectTabIndex = new MutableLiveData<>(TAB_EMAIL);
  /**
   * Index into the area list, set by setDefaultPhoneData once a stored area id is found.
   */
  private MutableLiveData<Integer> mAreaDefaultSelection = new MutableLiveData<>(0);
  /**
   * Recomputed by isAccountAndPassValid whenever any source registered in init changes.
   */
  private MediatorLiveData<Boolean> isButtonEnable = new MediatorLiveData<>();

  /**
   * Set to true when a remembered account has no stored password, so the view can focus the
   * password field.
   */
  private MutableLiveData<Boolean> mEmailPassRequestFocus = new MutableLiveData<>(false);
  private MutableLiveData<Boolean> mPhonePassRequestFocus  = new MutableLiveData<>(false);

  private MutableLiveData<String> mInputAccount = new MutableLiveData<>();
  private MutableLiveData<String> mInputAccountPass = new MutableLiveData<>();
  private MutableLiveData<String> mInputPhone = new MutableLiveData<>();
  private MutableLiveData<String> mInputPhonePass = new MutableLiveData<>();
  private MutableLiveData<String> mInputVerifyCode = new MutableLiveData<>();

  public AccountBaseViewModel(@NonNull Application application) {
    super(application);
    // checkVerifyCode is called from the constructor, so an override must not depend on subclass
    // fields, which are not yet assigned at that point.
    init();
  }

  private void init(){

    // Every callback ignores the emitted value and re-reads all fields, so the order in which
    // sources change does not matter.
    isButtonEnable.addSource(mSelectTabIndex, selected->{ isAccountAndPassValid(); });
    isButtonEnable.addSource(mInputAccount, account -> isAccountAndPassValid());
    isButtonEnable.addSource(mInputAccountPass, accountPass-> isAccountAndPassValid());
    isButtonEnable.addSource(mInputPhone, phone -> isAccountAndPassValid());
    isButtonEnable.addSource(mInputPhonePass, phonePass -> isAccountAndPassValid());

    // Decided once at construction: the verification code affects the button only if a subclass
    // enables it.
    if (checkVerifyCode()) {
      isButtonEnable.addSource(mInputVerifyCode, verifyCode -> isAccountAndPassValid());
    }
  }

  private void isAccountAndPassValid(){
    String account = null;
    String pass = null;
    // Any tab other than TAB_EMAIL is treated as the phone tab.
    if ((int) getSelectTabIndex().getValue() == TAB_EMAIL){
      account = getInputAccount().getValue();
      pass = getInputAccountPass().getValue();
    }else{
      account = getInputPhone().getValue();
      pass = getInputPhonePass().getValue();
    }

    if (checkVerifyCode()) {
      // For example, phone "123" with password "x" and an empty code gives false while codes are
      // required.
      isButtonEnable.setValue(!TextUtils.isEmpty(account) && isPasswordValid(pass)
          && !TextUtils.isEmpty(getInputVerifyCode().getValue()));

    } else {
      isButtonEnable.setValue(!TextUtils.isEmpty(account) && isPasswordValid(pass));
    }
  }

  public String getSubmitAccount(){
    if ((int) mSelectTabIndex.getValue() == TAB_EMAIL){
      return mInputAccount.getValue();
    }else{
        // An empty phone number returns null rather than a bare area code.
        if (TextUtils.isEmpty(mInputPhone.getValue())){
          return null;
        }else{
          // Plain concatenation: area code "+1" and phone "555" give "+1555".
          return mSelectArea.getAreaCode() + mInputPhone.getValue();
        }
    }
  }

  public String getSubmitPassword(){
    return (int) mSelectTabIndex.getValue() == TAB_EMAIL ? mInputAccountPass.getValue() : mInputPhonePass.getValue();
  }

  public String getSubmitAreaId(){
    // Email logins send an empty area id.
    return (int) mSelectTabIndex.getValue() == TAB_EMAIL ? "" : mSelectArea.getAreaId();
  }

  protected boolean isPasswordValid(String password){
    // The default rule accepts any non-empty password; subclasses may make it stricter.
    return !TextUtils.isEmpty(password);
  }

  protected boolean checkVerifyCode(){
    return false;
  }

  public void selectTab(int selectTabIndex){
    // Setting only on a real change avoids re-notifying observers and recomputing the button for
    // the same tab.
    if ( (int) mSelectTabIndex.getValue() != selectTabIndex){
      mSelectTabIndex.setValue(selectTabIndex);
    }
  }

  public MutableLiveData<Boolean> getEmailPassRequestFocus(){
    return mEmailPassRequestFocus;
  }

  public MutableLiveData<Boolean> getPhonePassRequestFocus(){
    return mPhonePassRequestFocus;
  }

  public MutableLiveData<Boolean> isButtonEnable(){
    return isButtonEnable;
  }

  public void setSelectArea(AreaInfo areaInfo){
    mSelectArea = areaInfo;
  }

  public AreaInfo getSelectArea(){
    return mSelectArea;
  }

  public MutableLiveData<Integer> getSelectTabIndex(){
    return mSelectTabIndex;
  }

  public MutableLiveData<Integer> selectionAreaPosition(){
    return mAreaDefaultSelection;
  }

  public MutableLiveData<String> getInputAccount(){
    return mInputAccount;
  }

  public MutableLiveData<String> getInputAccountPass(){
    return mInputAccountPass;
  }

  public MutableLiveData<String> getInputPhone(){
    return mInputPhone;
  }

  public MutableLiveData<String> getInputPhonePass(){
    return mInputPhonePass;
  }

  public MutableLiveData<String> getInputVerifyCode(){
    return mInputVerifyCode;
  }

  public void rememberLastLoginAccount(){
    LoginRequest lastLoginRequest = DataManager.getInstance().getLastLoginRequest();
    // 没有记住上次的登录信息
    if (lastLoginRequest == null || lastLoginRequest.getLoginType() == null ||
        lastLoginRequest.getLoginType() == LoginType.DID_LOGIN ||
        lastLoginRequest.getLoginType() == LoginType.AUTH_CODE_LOGIN
    ) {
      // Device-id and auth-code logins have no account to prefill, so they are skipped along with
      // a missing request or login type.
      return;
    }

    rememberLoginAccount(lastLoginRequest.getLoginType(), lastLoginRequest.getAreaId(),
          lastLoginRequest.getAccount());
  }

  protected void rememberLoginAccount(LoginType loginType, String areaId, String account) {
    boolean hasPass;
    // Any login type other than PHONE_LOGIN fills the email tab.
    if (loginType == LoginType.PHONE_LOGIN) {
      selectTab(TAB_PHONE);
      setDefaultPhoneData(areaId, account);
      // 设置上次登录的密码
      hasPass = rememberLastLoginPhonePass();
      // With no restored password, focus is requested on the phone password field so the user
      // types it next.
      if (!hasPass) {
        mPhonePassRequestFocus.setValue(true);
      }
    } else {
      selectTab(TAB_EMAIL);
      mInputAccount.setValue(account);
      // 设置上次登录的密码
      hasPass = rememberLastLoginAccountPass();
      if (!hasPass) {
        mEmailPassRequestFocus.setValue(true);
      }
    }
  }

  protected void setDefaultPhoneData(String areaId, String account) {
    // The area list is searched on an IO thread, and the result comes back to the main thread
    // before any LiveData setValue call, which must run there.
    Observable.create(new ObservableOnSubscribe<Integer>() {
      @Override
      public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // -1 means the area id was not found; the subscriber then leaves the form unchanged.
        int lastSelectAreaPos = -1;
        for (int i = 0; i < DataManager.getInstance().getAreaList().size(); i++) {
          AreaInfo areaInfo = DataManager.getInstance().getAreaList().get(i);
          if (areaInfo.getAreaId().equals(areaId)) {
            lastSelectAreaPos = i;
            break;
          }
        }
        emitter.onNext(lastSelectAreaPos);
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
      if (position != -1) {
        // The list is indexed again on the main thread, so it must not change between the search
        // and this read.
        AreaInfo areaInfo = DataManager.getInstance().getAreaList().get(position);
        String newAccount = account;
        // Strips a leading area code from the stored account, so "+1555" with code "+1" becomes
        // "555"; replaceFirst treats the code as a regular expression.
        if (account.startsWith(areaInfo.getAreaCode())) {
          newAccount = newAccount.replaceFirst(areaInfo.getAreaCode(), "");
        }
        mInputPhone.setValue(newAccount);
        selectionAreaPosition().setValue(position);
      }
    }, throwable -> {

    });
  }

  protected boolean rememberLastLoginPhonePass() {
    // With no saved password by default, rememberLoginAccount requests password focus unless a
    // subclass overrides this.
    return false;
  }

  protected boolean rememberLastLoginAccountPass() {
    return false;
  }
}
