/*
 * Holds the host list and the uid/token callback that the config requests use, and is built
 * through Builder. create starts an AppConfig with an empty host list, setHosts and setCallback
 * fill it in, and apply hands the object to AppConfigService.
 */
package com.cv.media.c.config.appconfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConfig {

    public interface Callback {
        String getUid();

        String getToken();
    }

    private List<String> hosts;

    Callback callback;

    public List<String> getHosts() {
        return hosts;
    }

    public Callback getCallback() {
        return callback;
    }

    public static class Builder {
        private AppConfig config;

        private Builder() {

        }

        /**
         * 创建配置信息
         */
        @NonNull
        public static Builder create() {
            Builder builder = new Builder();
            AppConfig config = new AppConfig();
            config.hosts = new ArrayList<>();
            builder.config = config;
            return builder;
        }

        @NonNull
        public Builder setHosts(String hosts) {
            // Replaces the list wholesale. An empty or null string makes hosts null rather than an
            // empty list.
            config.hosts = parseHosts(hosts);
            return this;
        }

        /**
         * 设置回调监听
         *
         * @param callback 监听器实现
         */
        public Builder setCallback(Callback callback) {
            config.callback = callback;
            return this;
        }

        /**
         * 应用配置信息
         */
        public void apply() {
            AppConfigService.getInstance().setConfig(config);
        }
    }

    /**
     * 解析出一组地址
     *
     * @param hostStr 地址字符串，多个地址中间用小写逗号分隔
     * @return 解析之后的地址列表
     */
    private static List<String> parseHosts(String hostStr) {
        if (TextUtils.isEmpty(hostStr)) {
            return null;
        }
        String[] hostArray = hostStr.split(",");
        // Splits on commas without trimming, so "a.com,b.com" gives [a.com, b.com] while "a.com,
        // b.com" keeps a leading space on the second entry. The result is a fixed-size list, so
        // hosts cannot be added or removed from it.
        return Arrays.asList(hostArray);
    }
}
