/*
 * Provides Dagger with the KeyModule marker for SpendingSocialUpsellScreenViewModelImpl. provide
 * forwards to KeyModule.provide, which returns true, and get boxes the value.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import dagger.internal.Factory;

public final class SpendingSocialUpsellScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendingSocialUpsellScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendingSocialUpsellScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first reads it, and then shares that single
   * stateless factory.
   */
  private static final class InstanceHolder {
    static final SpendingSocialUpsellScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingSocialUpsellScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
