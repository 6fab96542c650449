/*
 * Holds EditExpenseViewModel's fully qualified name for KeyModule's lazy class key.
 */
package com.telmedor.expenses.vm;

public final class EditExpenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditExpenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.EditExpenseViewModel";
}
