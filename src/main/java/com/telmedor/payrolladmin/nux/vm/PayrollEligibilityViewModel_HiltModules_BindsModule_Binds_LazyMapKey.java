/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule entry.
 */
package com.telmedor.payrolladmin.nux.vm;

public final class PayrollEligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayrollEligibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.payrolladmin.nux.vm.PayrollEligibilityViewModel";
}
