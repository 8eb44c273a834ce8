/*
 * Keeps one shared ProfileParamManager that serves account values (host, uid, token, user type,
 * account ids, login type) read by key from the string map of a registered ProfileParamsCallBack.
 * Until setParamsCallBack is called, each typed getter returns an empty string or zero. Each typed
 * getter asks the callback for the map twice: once to check the key and once to read it. Numeric
 * getters parse the stored text, so a present but non-numeric value throws NumberFormatException
 * instead of falling back to zero.
 */
package com.cv.mobile.m.profile;

import com.cv.media.lib.common_utils.utils.Singleton;

import java.util.HashMap;

public class ProfileParamManager {

    private static final Singleton<ProfileParamManager> mSingleton = new Singleton<ProfileParamManager>() {
        @Override
        protected ProfileParamManager create() {
            return new ProfileParamManager();
        }
    };


    /**
     * Source of every value; null until setParamsCallBack runs, which makes each typed getter
     * return its default.
     */
    private ProfileParamsCallBack mProfileParams;

    public static ProfileParamManager getInstance() {
        return mSingleton.get();
    }


    public String getHost() {
        // A missing key and a missing callback both give "", so callers cannot tell the two apart.
        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("host") == null) {
            return "";
        }else{
            return mProfileParams.obtainAccountParams().get("host");
        }
    }
    public String getUid() {
       if (mProfileParams == null || mProfileParams.obtainAccountParams().get("uid") == null) {
            return "";
        }else{
            return mProfileParams.obtainAccountParams().get("uid");
        }
    }

    public String getToken() {
        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("token") == null) {
            return "";
        }else{
            return mProfileParams.obtainAccountParams().get("token");
        }
    }

    public String getUserType() {
        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("userType") == null) {
            return "";
        }else{
            return mProfileParams.obtainAccountParams().get("userType");
        }
    }

    /**
     * The value is kept as text and parsed here; e.g. "3" gives 3, an absent key gives 0, and
     * "abc" throws.
     */
    public Integer getAccountType() {
        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("accountType") == null) {
            return 0;
        }else{
            return Integer.parseInt(mProfileParams.obtainAccountParams().get("accountType"));
        }

    }

    /**
     * Parsed as long; e.g. "1024" gives 1024L, an absent key gives 0L.
     */
    public Long getAccountId() {
        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("accountId") == null) {
            return 0L;
        }else{
            return Long.parseLong(mProfileParams.obtainAccountParams().get("accountId"));
        }

    }

    public Long getSubAccountId() {

        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("subAccountId") == null) {
            return 0L;
        }else{
            return Long.parseLong(mProfileParams.obtainAccountParams().get("subAccountId"));
        }
    }

    public Integer getLoginType() {

        if (mProfileParams == null || mProfileParams.obtainAccountParams().get("loginType") == null) {
            return 0;
        }else{
            return Integer.parseInt(mProfileParams.obtainAccountParams().get("loginType"));
        }
    }


    /**
     * Unlike the typed getters, this reads the callback directly, with no default.
     */
    public HashMap<String,String> getCommonParams(){
        return mProfileParams.obtainAccountParams();
    }

    /**
     * Replaces any earlier callback; passing null brings back the defaults.
     */
    public void setParamsCallBack(ProfileParamsCallBack paramsCallBack){
        mProfileParams = paramsCallBack;
    }




}
