/*
 * Returns the key set entry's value, always true through KeyModule.provide, boxed to Boolean in
 * get(). create returns one shared instance, built on first use of the nested holder class.
 */
package com.telmedor.money.banking.dashboard.vm;

import dagger.internal.Factory;

public final class WalletTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WalletTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
