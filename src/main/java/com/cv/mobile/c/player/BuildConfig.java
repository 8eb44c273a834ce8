package com.cv.mobile.c.player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cv.mobile.c.player";
  public static final String BUILD_TYPE = "release";
}
