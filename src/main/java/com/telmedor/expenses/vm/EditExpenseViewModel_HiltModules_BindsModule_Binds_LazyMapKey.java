/*
 * Holds EditExpenseViewModel's fully qualified name for the lazy class key used by BindsModule.
 */
package com.telmedor.expenses.vm;

public final class EditExpenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditExpenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.EditExpenseViewModel";
}
