// Stand-in for the in-house MVP library's annotation package com.cv.media.lib.anotation (not served by any registry): marks view callbacks.
package com.cv.media.lib.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a view interface that names a view event. A method taking one
 * {@code ICallBack} is called by the MVP framework, right after the presenter is created, with the
 * presenter's {@code mapViewMethod(<method name>)}; a no-argument method only names an event the
 * view raises through {@code notifyUIAction}.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewCallback {
}
