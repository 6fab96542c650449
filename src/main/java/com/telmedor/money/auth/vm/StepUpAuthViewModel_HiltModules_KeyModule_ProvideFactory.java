/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance from a
 * nested holder class, which the JVM initializes on first access. get boxes the true that provide
 * returns.
 */
package com.telmedor.money.auth.vm;

import dagger.internal.Factory;

public final class StepUpAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StepUpAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StepUpAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, lazily and thread-safely, when create first reads it.
   */
  private static final class InstanceHolder {
    static final StepUpAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepUpAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
