/*
 * Holds the host list and a Callback that supplies credentials and login state to the data-status
 * client. A Builder from create() starts with an empty host list, and setHosts and setCallback
 * fill it in. apply() then installs it in AutherService, where the interceptors and request params
 * read it.
 */
package com.cv.media.c.config.datastatus;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutherConfig {
    private List<String> hosts;
    /**
     * Callers dereference it without a check, so it must be set before any request is built.
     */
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
        private AutherConfig config;

        private Builder() {
            // do nothing
        }

        @NonNull
        public static Builder create() {
            Builder builder = new Builder();
            AutherConfig config = new AutherConfig();
            config.hosts = new ArrayList<String>();
            builder.config = config;
            return builder;
        }

        @NonNull
        public Builder setHosts(String hosts) {
            // A null or empty string sets hosts to null, not to an empty list.
            config.hosts = parseHosts(hosts);
            return this;
        }

        public Builder setCallback(Callback callback) {
            config.callback = callback;
            return this;
        }

        /**
         * Installs this same object, so builder calls made after apply still change the active
         * config.
         */
        public void apply() {
            AutherService.getInstance().setConfig(config);
        }
    }

    private static List<String> parseHosts(String hostStr) {
        if (TextUtils.isEmpty(hostStr)) {
            return null;
        }
        // No trimming: "a.com, b.com" yields "a.com" and " b.com"; the list from Arrays.asList is
        // fixed-size.
        String[] hostArray = hostStr.split(",");
        return Arrays.asList(hostArray);
    }
}
