/*
 * Builds a new LocalDateTodayProvider on each get() or newInstance() call, while create() always
 * returns one shared factory.
 */
package com.telmedor.foundation.time;

import dagger.internal.Factory;

public final class LocalDateTodayProvider_Factory implements Factory<LocalDateTodayProvider> {
  @Override
  public LocalDateTodayProvider get() {
    return newInstance();
  }

  public static LocalDateTodayProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDateTodayProvider newInstance() {
    return new LocalDateTodayProvider();
  }

  /**
   * Holder loading defers building the shared factory until the first create() call, and the JVM
   * builds it only once.
   */
  private static final class InstanceHolder {
    static final LocalDateTodayProvider_Factory INSTANCE = new LocalDateTodayProvider_Factory();
  }
}
