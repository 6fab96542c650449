/*
 * Exposes KeyModule.provide() as a Factory<Boolean> and boxes its true result on each get().
 * create() returns one shared instance held in a holder class that is initialized on first use.
 */
package com.telmedor.money.debit.view.activation.card;

import dagger.internal.Factory;

public final class DebitCardActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebitCardActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebitCardActivationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DebitCardActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitCardActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
