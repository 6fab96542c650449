/*
 * Holds EmployeeMoreMenuHostViewModel's fully qualified name, which serves as KeyModule's lazy map
 * key string.
 */
package com.telmedor.money.moreMenu.vm;

public final class EmployeeMoreMenuHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.moreMenu.vm.EmployeeMoreMenuHostViewModel";

  static EmployeeMoreMenuHostViewModel keepFieldType;
}
