/*
 * Supplies the key-set entry value for RoleSwitcherViewModel through one shared factory that
 * delegates to KeyModule.provide.
 */
package com.telmedor.foundation.roleswitcher.vm;

import dagger.internal.Factory;

public final class RoleSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoleSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, so every caller gets the same
    // single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoleSwitcherViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RoleSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
