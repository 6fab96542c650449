/*
 * Holds the qualified class name that keys the terms view model's assisted factory binding, plus a
 * field typed as that class.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

public final class TermsAndAgreementsScreenViewModelImpl_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl";
  static TermsAndAgreementsScreenViewModelImpl keepFieldType;
}
