package com.cv.mobile.m.settings.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 播放语言配置
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsAudioLanguageSpinnerAdapter {
}
