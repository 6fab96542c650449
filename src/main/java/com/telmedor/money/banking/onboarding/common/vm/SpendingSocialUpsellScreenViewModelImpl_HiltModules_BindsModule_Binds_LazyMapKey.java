/*
 * Holds the class-name string for the lazy key on BindsModule.binds, beside a static field typed
 * to the view model.
 */
package com.telmedor.money.banking.onboarding.common.vm;

public final class SpendingSocialUpsellScreenViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpendingSocialUpsellScreenViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModelImpl";
}
