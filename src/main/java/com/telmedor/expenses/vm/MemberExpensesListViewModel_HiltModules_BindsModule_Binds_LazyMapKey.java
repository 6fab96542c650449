/*
 * Holds MemberExpensesListViewModel's fully qualified name for the lazy class key used by
 * BindsModule.
 */
package com.telmedor.expenses.vm;

public final class MemberExpensesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MemberExpensesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.MemberExpensesListViewModel";
}
