/*
 * Class-name key for the ViewModel binding of TabbedExpensesListViewModel, plus a static field of
 * that type.
 */
package com.telmedor.expenses.vm;

public final class TabbedExpensesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TabbedExpensesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.TabbedExpensesListViewModel";
}
