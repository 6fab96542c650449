/*
 * String key naming TeamExpensesListViewModel for the marker entry, with a typed static field.
 */
package com.telmedor.expenses.vm;

public final class TeamExpensesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TeamExpensesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.TeamExpensesListViewModel";
}
