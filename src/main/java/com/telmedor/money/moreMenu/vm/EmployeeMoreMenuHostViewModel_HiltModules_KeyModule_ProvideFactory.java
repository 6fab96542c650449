/*
 * Exposes KeyModule's constant true for EmployeeMoreMenuHostViewModel's key-set entry as one
 * shared, field-less Dagger factory.
 */
package com.telmedor.money.moreMenu.vm;

import dagger.internal.Factory;

public final class EmployeeMoreMenuHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeMoreMenuHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeMoreMenuHostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared instance until create first references it,
   * using the laziness of class initialization.
   */
  private static final class InstanceHolder {
    static final EmployeeMoreMenuHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeMoreMenuHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
