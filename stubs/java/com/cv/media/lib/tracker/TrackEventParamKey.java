// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The parameter name an argument is sent under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface TrackEventParamKey {
    String value();
}
