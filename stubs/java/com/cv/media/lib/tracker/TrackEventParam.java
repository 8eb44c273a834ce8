// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A fixed parameter sent with every event of the method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TrackEventParam {
    String key();

    String value();
}
