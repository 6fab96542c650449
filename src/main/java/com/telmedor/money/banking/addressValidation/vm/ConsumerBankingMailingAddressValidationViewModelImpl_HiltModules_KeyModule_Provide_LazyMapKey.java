/*
 * Holds, as a string, the fully qualified ConsumerBankingMailingAddressValidationViewModelImpl
 * name that keys the key-set map entry. A rename or move of the class must update this string.
 */
package com.telmedor.money.banking.addressValidation.vm;

public final class ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl";

  static ConsumerBankingMailingAddressValidationViewModelImpl keepFieldType;
}
