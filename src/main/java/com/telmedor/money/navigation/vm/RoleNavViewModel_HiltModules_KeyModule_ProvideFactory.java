/*
 * Supplies the Boolean key-set entry for RoleNavViewModel by delegating to KeyModule.provide.
 * create returns one shared instance, which the JVM builds the first time InstanceHolder is
 * touched, under thread-safe class initialization.
 */
package com.telmedor.money.navigation.vm;

import dagger.internal.Factory;

public final class RoleNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoleNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoleNavViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RoleNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
