/*
 * Holds the qualified class name that keys the key-set entry for the deposit allocation view
 * model. It must match the name used for the BindsModule key.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

public final class SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl";
  static SpendingOnboardingDepositAllocationFlowViewModelImpl keepFieldType;
}
