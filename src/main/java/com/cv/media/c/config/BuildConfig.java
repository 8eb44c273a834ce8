package com.cv.media.c.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cv.media.c.config";

  public static final String BUILD_TYPE = "release";
}
