/*
 * Feeds the host-switching base interceptor with the host list from the config currently installed
 * in ProfileService; that list is null when setHosts received an empty string.
 */
package com.cv.media.c.config.profile;

import com.cv.media.lib.api.BaseHostSwitchInterceptor;

import java.util.List;

import okhttp3.Request;

public class ProfileHostSwitchInterceptor extends BaseHostSwitchInterceptor {

    @Override
    protected List<String> onAddHosts() {
        return ProfileService.getInstance().getConfig().getHosts();
    }

    @Override
    protected void onPreProcess(Request request) {

    }
}
