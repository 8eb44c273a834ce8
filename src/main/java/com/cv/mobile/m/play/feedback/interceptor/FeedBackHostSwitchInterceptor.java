/*
 * Supplies the feedback host list from HostUtils to the base host-switching interceptor, and
 * passes each request through unchanged before switching because onPreProcess does nothing.
 */
package com.cv.mobile.m.play.feedback.interceptor;

import com.cv.media.lib.api.BaseHostSwitchInterceptor;
import com.cv.mobile.m.play.utils.HostUtils;

import java.util.List;

import okhttp3.Request;

public class FeedBackHostSwitchInterceptor extends BaseHostSwitchInterceptor {
    @Override
    protected void onPreProcess(Request request) {

    }

    @Override
    protected List<String> onAddHosts() {
        return HostUtils.getFeedbackHost();
    }
}
