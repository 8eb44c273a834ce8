package com.cv.mobile.m.account.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Selects the horizontal LinearLayoutManager binding.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HorizontalLayoutManager {
}
