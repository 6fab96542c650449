/*
 * Provides the class-name key for the marker entry, beside a static field typed to
 * MerchantPickerViewModel.
 */
package com.telmedor.expenses.vm;

public final class MerchantPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MerchantPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.MerchantPickerViewModel";
}
