// Stand-in for the router library com.vod.android.arouter (not served by any registry): a service found through the router.
package com.vod.android.arouter.facade.template;

import android.content.Context;

/**
 * A service reached through {@code ARouter.navigation(Class)}. The router creates one instance per
 * implementation and calls {@link #init(Context)} once, with the application context.
 */
public interface IProvider {
    void init(Context context);
}
