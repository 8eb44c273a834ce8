// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.provider;

import android.app.Application;
import android.content.Context;

import com.cv.media.lib.common_utils.appstat.AppManager;

/**
 * Holds the Application for code that has no Context of its own. The host Application calls
 * init once; before that the process's current Application is looked up.
 */
public class ContextProvider {
    private static volatile Application sApplication;

    public static void init(Application application) {
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(AppManager.INSTANCE.getActivities());
    }

    public static Application getApplication() {
        if (sApplication == null) {
            try {
                // The framework's own record of the running Application.
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    init(app);
                }
            } catch (Exception e) {
                throw new IllegalStateException("ContextProvider is not initialised", e);
            }
        }
        return sApplication;
    }

    public static Context getContext() {
        return getApplication();
    }
}
