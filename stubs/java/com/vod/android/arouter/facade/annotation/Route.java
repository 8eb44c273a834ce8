// Stand-in for the router library com.vod.android.arouter (not served by any registry): marks a page or provider with its route path.
package com.vod.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route of an activity, a fragment or a provider. Kept at run time: the router finds the annotated
 * classes by scanning the app's classes at init.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
