/*
 * Method marker with class retention: present in class files, absent from runtime reflection
 * results.
 */
package com.cv.media.c.tracking.events;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface TrackingEvent_UserUseApp_Stop {
}
