/*
 * Feeds BaseHostSwitchInterceptor the hosts from the current AutherService config. The list is
 * read at each call, so a newly applied config takes effect; the pre-process hook does nothing.
 */
package com.cv.media.c.config.datastatus;

import com.cv.media.lib.api.BaseHostSwitchInterceptor;

import java.util.List;

import okhttp3.Request;

public class AutherHostSwitchInterceptor extends BaseHostSwitchInterceptor {

    @Override
    protected List<String> onAddHosts() {
        return AutherService.getInstance().getConfig().getHosts();
    }

    @Override
    protected void onPreProcess(Request request) {

    }
}
