/*
 * Supplies the key-set marker for the deposit allocation view model by delegating to
 * KeyModule.provide(). create() always returns one shared factory instance.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import dagger.internal.Factory;

public final class SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building the shared instance until create() first touches it. JVM class
   * initialisation makes that one-time setup thread safe.
   */
  private static final class InstanceHolder {
    static final SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
