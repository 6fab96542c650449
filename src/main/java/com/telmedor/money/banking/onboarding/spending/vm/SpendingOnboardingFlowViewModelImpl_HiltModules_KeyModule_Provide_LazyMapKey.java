/*
 * Holds the qualified class name that keys the flow view model's key-set entry. It must match the
 * BindsModule key name.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

public final class SpendingOnboardingFlowViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl";
  static SpendingOnboardingFlowViewModelImpl keepFieldType;
}
