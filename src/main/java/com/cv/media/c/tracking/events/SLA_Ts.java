/*
 * Marks a method parameter; runtime retention keeps it readable through reflection at run time.
 */
package com.cv.media.c.tracking.events;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface SLA_Ts {
}
