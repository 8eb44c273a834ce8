// Stand-in for the router library com.vod.android.arouter (not served by any registry): a navigation interceptor.
package com.vod.android.arouter.facade.template;

import com.vod.android.arouter.facade.Postcard;
import com.vod.android.arouter.facade.callback.InterceptorCallback;

/**
 * Sees every activity navigation before the activity is started; navigation goes on only when
 * {@link InterceptorCallback#onContinue(Postcard)} is called.
 */
public interface IInterceptor extends IProvider {
    void process(Postcard postcard, InterceptorCallback callback);
}
