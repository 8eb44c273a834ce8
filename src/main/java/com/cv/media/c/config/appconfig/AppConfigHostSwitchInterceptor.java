/*
 * Gives BaseHostSwitchInterceptor the host list held in AppConfigService's config, and does no
 * preprocessing of requests.
 */
package com.cv.media.c.config.appconfig;

import com.cv.media.lib.api.BaseHostSwitchInterceptor;

import java.util.List;

import okhttp3.Request;

/**
 * 配置模块Host切换拦截器
 */
public class AppConfigHostSwitchInterceptor extends BaseHostSwitchInterceptor {

    /**
     * 前置处理
     */
    @Override
    protected void onPreProcess(Request request) {

    }

    /**
     * 加入到真的host列表
     */
    @Override
    protected List<String> onAddHosts() {
        // Returns null when setHosts was given an empty string.
        return AppConfigService.getInstance().getConfig().getHosts();
    }

}
