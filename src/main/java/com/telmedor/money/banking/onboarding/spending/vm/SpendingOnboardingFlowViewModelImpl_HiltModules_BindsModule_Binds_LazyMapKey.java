/*
 * Holds the qualified class name that keys the flow view model's map binding, plus a field typed
 * as that class.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

public final class SpendingOnboardingFlowViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl";
  static SpendingOnboardingFlowViewModelImpl keepFieldType;
}
