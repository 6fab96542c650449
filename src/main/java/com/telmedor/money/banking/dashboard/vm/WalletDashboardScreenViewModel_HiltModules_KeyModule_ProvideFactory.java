/*
 * Supplies the key set entry's value by delegating to KeyModule.provide, which returns true, and
 * get() boxes it to Boolean. create hands out one shared instance from a nested holder, built on
 * first access through class initialization.
 */
package com.telmedor.money.banking.dashboard.vm;

import dagger.internal.Factory;

public final class WalletDashboardScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletDashboardScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletDashboardScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WalletDashboardScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDashboardScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
