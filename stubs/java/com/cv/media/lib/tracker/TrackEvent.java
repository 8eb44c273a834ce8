// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TrackEvent {
    String action();

    boolean isPending() default false;

    PendingStrategy strategy() default PendingStrategy.WHEN_APP_START;
}
