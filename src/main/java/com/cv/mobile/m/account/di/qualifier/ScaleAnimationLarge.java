package com.cv.mobile.m.account.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Selects the scale-up (100% to 105%) focus animation.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ScaleAnimationLarge {
}
