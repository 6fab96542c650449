/*
 * Supplies the key-set marker for the flow view model through KeyModule.provide(). create() always
 * returns one shared factory.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import dagger.internal.Factory;

public final class SpendingOnboardingFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendingOnboardingFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendingOnboardingFlowViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class builds the shared instance the first time create() runs. JVM class initialisation
   * makes this thread safe.
   */
  private static final class InstanceHolder {
    static final SpendingOnboardingFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingOnboardingFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
