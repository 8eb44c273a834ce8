// Stand-in for the router library com.vod.android.arouter (not served by any registry): marks a navigation interceptor.
package com.vod.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an {@link com.vod.android.arouter.facade.template.IInterceptor}. Interceptors run before an
 * activity route is started, lowest priority value first.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {
    int priority();
}
