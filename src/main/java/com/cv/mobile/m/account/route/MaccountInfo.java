/*
 * Answers account-state queries for the rest of the app by reading the shared DataManager
 * singleton on every call, keeping no state of its own. Most getters pass a DataManager value
 * straight through. A few guard against missing user info with sentinel results: -1 for vendor id
 * and user type, and "ALL" for the user type name. The rest return fixed values such as null,
 * false or a constant source string. Login type and login method report the same enum ordinal.
 */
package com.cv.mobile.m.account.route;

import android.util.Pair;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.interfaces.service.account.AccountType;
import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.server.model.EUserGroup;
import com.vod.android.arouter.utils.TextUtils;

import java.util.Date;

public class MaccountInfo implements IAccountInfo {
  @Override
  public boolean isLogined() {
    return DataManager.getInstance().hasLoggedin();
  }

  @Override
  public boolean isInLogging() {
    return DataManager.getInstance().isInLogin();
  }

  @Override
  public String getToken() {
    return DataManager.getInstance().getToken();
  }

  @Override
  public long getVendorId() {
    // Both user info and its vendor are checked, so a signed-out or partly loaded profile yields
    // -1 instead of dereferencing null.
    if (DataManager.getInstance().getUserInfo() == null ||
        DataManager.getInstance().getUserInfo().getVendor() == null) {
      return -1;
    }
    return DataManager.getInstance().getUserInfo().getVendor().getVendorId();
  }

  @Override
  public long getUid() {
    return DataManager.getInstance().getUserId();
  }

  @Override
  public String getUserTypeName() {
    if (DataManager.getInstance().getUserInfo() == null) {
      // "ALL" stands in for the type name while no user info is loaded.
      return "ALL";
    }
    return DataManager.getInstance().getUserInfo().getUserTypeName();
  }

  @Override
  public int getAccountType() {
    // DataManager's account type is narrowed to int with a cast.
    return (int) DataManager.getInstance().getAccountType();
  }

  @Override
  public long getAccountId() {
    return DataManager.getInstance().getAccountId();
  }

  @Override
  public int getLoginType() {
    // Returns the constant's position in LoginType, so the number shifts if that enum's constants
    // are reordered.
    return DataManager.getInstance().getLoginType().ordinal();
  }

  @Override
  public int getLoginMethod() {
    // Gives exactly the same value as getLoginType.
    return DataManager.getInstance().getLoginType().ordinal();
  }

  @Override
  public String getAccountName() {
    String accountName = "";
    // Only a signed-in TVELA_LOGIN session has a name; every other case returns the empty string.
    if (DataManager.getInstance().hasLoggedin() &&
        DataManager.getInstance().getLoginType() == LoginType.TVELA_LOGIN) {
      // Prefers the last login request's quick login id and falls back to its quick MAC when the
      // id is empty; for example, id "" with MAC "X" gives "X".
      accountName = (TextUtils.isEmpty(DataManager.getInstance().getLastLoginRequest().getQuickLoginId()) ?
          DataManager.getInstance().getLastLoginRequest().getQuickMac() :
          DataManager.getInstance().getLastLoginRequest().getQuickLoginId());
    }
    return accountName;
  }

  @Override
  public String getSt() {
    return DataManager.getInstance().getSt();
  }

  @Override
  public String getDid() {
    // The device id reported here is the MAC held by DataManager.
    return DataManager.getInstance().getMac();
  }

  @Override
  public String getBizDisplayMsg() {
    return null;
  }

  @Override
  public Date expireDate() {
    return null;
  }

  @Override
  public long expireTs() {
    return DataManager.getInstance().getExpiredTs();
  }

  @Override
  public int getRemainingDays() {
    // Reads user info directly, so user info must already be loaded when this is called.
    return DataManager.getInstance().getUserInfo().getRemainingDays();
  }

  @Override
  public boolean isExpired() {
    return DataManager.getInstance().isExpired();
  }

  @Override
  public boolean isTipsCloseToExpired() {
    return false;
  }

  @Override
  public boolean isUserActivated() {
    return DataManager.getInstance().isAccountActivated();
  }

  @Override
  public boolean canShowRenewIcon() {
    return false;
  }

  @Override
  public Pair<Boolean, Long> needToRenewWhenPlay() {
    return null;
  }

  @Override
  public boolean needBinding() {
    return false;
  }

  @Override
  public boolean isAccountCardLoggedIn() {
    return false;
  }

  @Override
  public boolean isMacLoggedIn() {
    return false;
  }

  @Override
  public AccountType getAccountLoggedInType() {
    return null;
  }

  @Override
  public AccountType getAccountLoggingType() {
    return null;
  }

  @Override
  public String getLoggingAccountName() {
    return null;
  }

  @Override
  public long getSubAccountId() {
    return DataManager.getInstance().getSubAccountId();
  }

  @Override
  public EUserGroup getUserGroup() {
    return null;
  }

  @Override
  public boolean isFreeTrialUser() {
    return false;
  }

  @Override
  public String getStreamToken() {
    // Walks from login info to its stream auth info, so both must be present.
    return DataManager.getInstance().getLoginInfo().getStreamAuthInfo().getStreamToken();
  }

  @Override
  public int getUserType() {
    if (DataManager.getInstance().getUserInfo() == null){
      // -1 marks that no user info is loaded.
      return -1;
    }else{
      return DataManager.getInstance().getUserInfo().getUserType();
    }
  }

  @Override
  public String getAccountSource() {
    return "duna";
  }

  @Override
  public String getPlan() {
    return null;
  }

  @Override
  public String getUaid() {
    return null;
  }

  @Override
  public String getLoginAccount() {
    return null;
  }

  @Override
  public boolean isQrCodeLogin() {
    // QR-code login is identified by the current login type being AUTH_CODE_LOGIN.
    return DataManager.getInstance().getLoginType() == LoginType.AUTH_CODE_LOGIN;
  }

  @Override
  public boolean isCloseToExpired() {
    // Delegates to DataManager's close-to-expiry tip flag, while isTipsCloseToExpired always
    // answers false.
    return DataManager.getInstance().isTipsClosedExpired();
  }

  @Override
  public boolean hasLoggedAccount() {
    // True whenever a last login request is stored, whether or not the session is currently signed
    // in.
    return DataManager.getInstance().getLastLoginRequest() != null;
  }
}
