// Stand-in for the router library com.vod.android.arouter (not served by any registry): lets an interceptor pass a navigation on.
package com.vod.android.arouter.facade.callback;

import com.vod.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    /**
     * Hands the postcard to the next interceptor, or starts the activity after the last one.
     */
    void onContinue(Postcard postcard);
}
