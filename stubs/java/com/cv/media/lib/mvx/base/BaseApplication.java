// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the module applications.
package com.cv.media.lib.mvx.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    /** Lets the host application hand its context to a module application it created. */
    public void attach(Context base) {
        attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
