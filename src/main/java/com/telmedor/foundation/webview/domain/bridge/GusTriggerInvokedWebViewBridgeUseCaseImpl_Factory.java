/*
 * Supplies GusTriggerInvokedWebViewBridgeUseCaseImpl objects to Dagger through the Factory
 * interface; the implementation takes no dependencies, so one shared factory object serves every
 * caller.
 */
package com.telmedor.foundation.webview.domain.bridge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GusTriggerInvokedWebViewBridgeUseCaseImpl_Factory implements Factory<GusTriggerInvokedWebViewBridgeUseCaseImpl> {
  // Builds a new instance on every call; nothing is cached here.
  @Override
  public GusTriggerInvokedWebViewBridgeUseCaseImpl get() {
    return newInstance();
  }

  // Returns the single shared factory; the JVM initializes InstanceHolder once, on first access.
  public static GusTriggerInvokedWebViewBridgeUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GusTriggerInvokedWebViewBridgeUseCaseImpl newInstance() {
    return new GusTriggerInvokedWebViewBridgeUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GusTriggerInvokedWebViewBridgeUseCaseImpl_Factory INSTANCE = new GusTriggerInvokedWebViewBridgeUseCaseImpl_Factory();
  }
}
