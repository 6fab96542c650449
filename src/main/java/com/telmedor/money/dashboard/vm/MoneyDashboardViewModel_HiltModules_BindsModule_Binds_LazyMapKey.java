/*
 * Holds the lazy map key name for the BindsModule binding and a static field typed as the view
 * model.
 */
package com.telmedor.money.dashboard.vm;

public final class MoneyDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.dashboard.vm.MoneyDashboardViewModel";

  static MoneyDashboardViewModel keepFieldType;
}
