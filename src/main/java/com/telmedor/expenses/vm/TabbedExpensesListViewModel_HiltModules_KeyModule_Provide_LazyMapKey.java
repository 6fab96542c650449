/*
 * Class-name key for the marker entry of TabbedExpensesListViewModel, plus a static field of that
 * type.
 */
package com.telmedor.expenses.vm;

public final class TabbedExpensesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TabbedExpensesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.TabbedExpensesListViewModel";
}
