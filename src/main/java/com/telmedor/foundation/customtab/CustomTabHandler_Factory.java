/*
 * Supplies CustomTabHandler objects for Dagger from one shared, lazily created factory; get()
 * builds a fresh handler on every call, since the handler's constructor takes no dependencies.
 */
package com.telmedor.foundation.customtab;

import dagger.internal.Factory;

public final class CustomTabHandler_Factory implements Factory<CustomTabHandler> {
  @Override
  public CustomTabHandler get() {
    return newInstance();
  }

  public static CustomTabHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabHandler newInstance() {
    return new CustomTabHandler();
  }

  private static final class InstanceHolder {
    static final CustomTabHandler_Factory INSTANCE = new CustomTabHandler_Factory();
  }
}
