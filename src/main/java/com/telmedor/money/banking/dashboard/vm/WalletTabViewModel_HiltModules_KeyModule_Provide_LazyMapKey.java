/*
 * Holds the class name string that keys the key set entry, with keepFieldType referencing the view
 * model type.
 */
package com.telmedor.money.banking.dashboard.vm;

public final class WalletTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.dashboard.vm.WalletTabViewModel";
}
