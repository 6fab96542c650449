/*
 * Holds EmployeeMoreMenuHostViewModel's fully qualified name, which serves as BindsModule's lazy
 * map key string.
 */
package com.telmedor.money.moreMenu.vm;

public final class EmployeeMoreMenuHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.moreMenu.vm.EmployeeMoreMenuHostViewModel";

  static EmployeeMoreMenuHostViewModel keepFieldType;
}
