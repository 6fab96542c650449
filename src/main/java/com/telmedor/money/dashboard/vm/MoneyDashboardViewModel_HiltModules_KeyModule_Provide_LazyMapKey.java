/*
 * Holds the lazy map key name for the KeyModule entry, the same string as the BindsModule key, and
 * a field typed as the view model.
 */
package com.telmedor.money.dashboard.vm;

public final class MoneyDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.dashboard.vm.MoneyDashboardViewModel";

  static MoneyDashboardViewModel keepFieldType;
}
