/*
 * Stores the view model's class name as the string form of its binds map key.
 */
package com.telmedor.payrolladmin.vm;

public final class PayrollAdminViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayrollAdminViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.payrolladmin.vm.PayrollAdminViewModel";

}
