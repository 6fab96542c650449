/*
 * Supplies the lazy map key as a class-name string, with a static field typed to
 * MerchantPickerViewModel.
 */
package com.telmedor.expenses.vm;

public final class MerchantPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MerchantPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.MerchantPickerViewModel";
}
