/*
 * Holds the class-name string used as the lazy map key for the KeyModule key-set entry.
 */
package com.telmedor.retirement.vm;

public final class RetirementDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RetirementDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.retirement.vm.RetirementDashboardViewModel";
}
