/*
 * Holds the qualified class name that keys the view model's map binding, plus a field typed as
 * that class.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

public final class SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal the class's qualified name, because the lazy key is matched by this
   * text.
   */
  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl";
  static SpendingOnboardingDepositAllocationFlowViewModelImpl keepFieldType;
}
