/*
 * Supplies AppEnvironmentConfigProvider instances, which need no dependencies; one shared factory
 * serves every create() call, while get() builds a new provider each time.
 */
package com.telmedor.money.environment;

import dagger.internal.Factory;

public final class AppEnvironmentConfigProvider_Factory implements Factory<AppEnvironmentConfigProvider> {
  @Override
  public AppEnvironmentConfigProvider get() {
    return newInstance();
  }

  public static AppEnvironmentConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppEnvironmentConfigProvider newInstance() {
    return new AppEnvironmentConfigProvider();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final AppEnvironmentConfigProvider_Factory INSTANCE = new AppEnvironmentConfigProvider_Factory();
  }
}
