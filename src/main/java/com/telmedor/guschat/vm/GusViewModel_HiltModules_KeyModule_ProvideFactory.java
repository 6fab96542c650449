/*
 * Provides the Boolean for GusViewModel's key set entry by delegating to KeyModule.provide, which
 * always returns true. create returns one shared instance, which is built lazily through a holder
 * class.
 */
package com.telmedor.guschat.vm;

import dagger.internal.Factory;

public final class GusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
