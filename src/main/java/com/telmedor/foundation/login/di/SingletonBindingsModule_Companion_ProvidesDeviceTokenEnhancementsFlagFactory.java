/*
 * Supplies a Boolean flag taken from the companion's providesDeviceTokenEnhancementsFlag. The
 * factory needs no inputs, so one shared instance serves every request.
 */
package com.telmedor.foundation.login.di;

import dagger.internal.Factory;

public final class SingletonBindingsModule_Companion_ProvidesDeviceTokenEnhancementsFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed here. It cannot be null, so no null check is made.
    return providesDeviceTokenEnhancementsFlag();
  }

  public static SingletonBindingsModule_Companion_ProvidesDeviceTokenEnhancementsFlagFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesDeviceTokenEnhancementsFlag() {
    return SingletonBindingsModule.Companion.providesDeviceTokenEnhancementsFlag();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() first uses this class, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final SingletonBindingsModule_Companion_ProvidesDeviceTokenEnhancementsFlagFactory INSTANCE = new SingletonBindingsModule_Companion_ProvidesDeviceTokenEnhancementsFlagFactory();
  }
}
