// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.appstat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (registered by ContextProvider.init).
 */
public enum AppManager {
    INSTANCE;

    private final ActivityStack activities = new ActivityStack();

    public ActivityStack getActivities() {
        return activities;
    }

    public static class ActivityStack implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> stack = new ArrayList<>();

        /**
         * The live activities, oldest first (a copy).
         */
        public synchronized List<Activity> getAllActivity() {
            return new ArrayList<>(stack);
        }

        @Override
        public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            stack.remove(activity);
            stack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
            stack.remove(activity);
        }
    }
}
