/*
 * Dagger factory for ExposedInfoViewModel's key-set flag. create() hands out one lazily built
 * shared instance, and get() boxes the true that KeyModule.provide() returns.
 */
package com.telmedor.foundation.login.vm;

import dagger.internal.Factory;

public final class ExposedInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing turns the primitive true into Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExposedInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExposedInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExposedInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExposedInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
