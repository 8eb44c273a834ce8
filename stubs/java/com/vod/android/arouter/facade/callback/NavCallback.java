// Stand-in for the router library com.vod.android.arouter (not served by any registry): result of one navigation.
package com.vod.android.arouter.facade.callback;

import com.vod.android.arouter.facade.Postcard;

/**
 * Told whether a navigation reached its target: {@link #onLost(Postcard)} when no route has the
 * path, {@link #onArrival(Postcard)} once the target was started or created.
 */
public abstract class NavCallback {

    public void onLost(Postcard postcard) {
    }

    public abstract void onArrival(Postcard postcard);
}
