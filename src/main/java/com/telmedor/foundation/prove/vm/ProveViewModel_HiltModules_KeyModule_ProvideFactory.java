/*
 * Supplies KeyModule's boolean entry to Dagger: get delegates to provide, which returns
 * KeyModule.provide's constant true. create hands out one shared instance from InstanceHolder.
 * That instance is created when the nested class is first initialised. The factory has no fields,
 * so a single instance serves every caller.
 */
package com.telmedor.foundation.prove.vm;

import dagger.internal.Factory;

public final class ProveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
