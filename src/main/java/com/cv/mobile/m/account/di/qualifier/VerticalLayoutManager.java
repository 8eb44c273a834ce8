package com.cv.mobile.m.account.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Selects the vertical LinearLayoutManager binding.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface VerticalLayoutManager {
}
