/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the key-set entry for
 * AddExternalDebitCardViewModel is read through get(), which always yields true.
 */
package com.telmedor.money.banking.connectedAccounts.vm;

import dagger.internal.Factory;

public final class AddExternalDebitCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddExternalDebitCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddExternalDebitCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, and every caller then shares it.
   */
  private static final class InstanceHolder {
    static final AddExternalDebitCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddExternalDebitCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
