/*
 * Gives the base host-switch interceptor the cloud delegate hosts from HostUtils, and does no work
 * before a request is processed.
 */
package com.cv.mobile.m.play.server.interceptor;

import com.cv.media.lib.api.BaseHostSwitchInterceptor;
import com.cv.mobile.m.play.utils.HostUtils;

import java.util.List;

import okhttp3.Request;

public class PlayUrlHostSwitchInterceptor extends BaseHostSwitchInterceptor {
    @Override
    protected List<String> onAddHosts() {
        return HostUtils.getCloudDelegateHost();
    }

    @Override
    protected void onPreProcess(Request request) {
        //empty
    }

}
