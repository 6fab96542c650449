/*
 * String key naming TeamExpensesListViewModel for the ViewModel binding, with a typed static
 * field.
 */
package com.telmedor.expenses.vm;

public final class TeamExpensesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TeamExpensesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.TeamExpensesListViewModel";
}
