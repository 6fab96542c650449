package com.telmedor.foundation.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telmedor.foundation.login";
  public static final String BUILD_TYPE = "release";
}
