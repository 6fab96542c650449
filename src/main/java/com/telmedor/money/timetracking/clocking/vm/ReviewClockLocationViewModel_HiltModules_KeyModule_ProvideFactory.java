/*
 * Factory for KeyModule's map value. It hands out one shared, stateless instance and forwards to
 * KeyModule.provide, so every get returns true.
 */
package com.telmedor.money.timetracking.clocking.vm;

import dagger.internal.Factory;

public final class ReviewClockLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewClockLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewClockLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the singleton is built when create first reads INSTANCE, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ReviewClockLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewClockLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
