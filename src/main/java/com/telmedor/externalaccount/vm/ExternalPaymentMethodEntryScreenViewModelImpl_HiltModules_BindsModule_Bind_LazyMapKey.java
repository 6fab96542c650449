/*
 * Holds the class-name string for BindsModule's lazy map key; keepFieldType keeps the view model
 * type referenced.
 */
package com.telmedor.externalaccount.vm;

public final class ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelImpl";

  static ExternalPaymentMethodEntryScreenViewModelImpl keepFieldType;
}
