package com.telmedor.money.timetracking;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telmedor.money.timetracking";
  public static final String BUILD_TYPE = "release";
}
