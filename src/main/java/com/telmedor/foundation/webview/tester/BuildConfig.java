package com.telmedor.foundation.webview.tester;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telmedor.foundation.webview.tester";
  public static final String BUILD_TYPE = "release";
}
