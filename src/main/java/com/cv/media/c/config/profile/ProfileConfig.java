/*
 * Holds the profile client's host list and a callback that supplies session data such as token,
 * uid and account type. A fluent builder fills in one config object, and its apply step installs
 * that object into the ProfileService singleton, where the interceptors read it on each request.
 */
package com.cv.media.c.config.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileConfig {

    private List<String> hosts;
    Callback callback;

    public List<String> getHosts() {
        return hosts;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {

        String getToken();

        String getUid();

        boolean getIsUserActivated();

        boolean getIsLogin();

        long getSubAccountId();

        int getAccountType();
    }

    public static class Builder {
        private ProfileConfig config;

        private Builder() {

        }

        @NonNull
        public static Builder create() {
            Builder builder = new Builder();
            ProfileConfig config = new ProfileConfig();
            config.hosts = new ArrayList<>();
            builder.config = config;
            return builder;
        }

        @NonNull
        public Builder setHosts(String hosts) {
            config.hosts = parseHosts(hosts);
            return this;
        }

        public Builder setCallback(Callback callback) {
            config.callback = callback;
            return this;
        }

        public void apply() {
            ProfileService.getInstance().setConfig(config);
        }
    }

    /**
     * Splits on commas with no trimming, so "a.com, b.com" gives "a.com" and " b.com". Null or
     * empty input gives null rather than an empty list, and the list returned is fixed-size.
     */
    private static List<String> parseHosts(String hostStr) {
        if (TextUtils.isEmpty(hostStr)) {
            return null;
        }
        String[] hostArray = hostStr.split(",");
        return Arrays.asList(hostArray);
    }
}
