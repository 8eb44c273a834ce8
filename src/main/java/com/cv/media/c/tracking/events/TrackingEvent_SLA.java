/*
 * Method annotation kept at run time that carries an SLA class, an event name and a reason; each
 * element has a default, so any can be omitted.
 */
package com.cv.media.c.tracking.events;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TrackingEvent_SLA {
    Class sla() default Object.class;
    String event() default "";
    String reason() default "";
}
