/*
 * Contract for supplying the account map that ProfileParamManager reads by key.
 */
package com.cv.mobile.m.profile;

import java.util.HashMap;

public interface ProfileParamsCallBack {

    HashMap<String,String> obtainAccountParams();
}
