/*
 * Runtime-retained javax.inject qualifier that tells apart injection points sharing one type.
 */
package com.cv.mobile.m.settings.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsResolutionSpinnerAdapter {
}
