package com.telmedor.money.timetracking.payperiod.vm;

/**
 * Holds the class key name used by the lazy map binding.
 */
public final class EditMissedBreakViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditMissedBreakViewModel keepFieldType = null;
  /**
   * Must equal the view model's fully qualified class name, or lookup by name fails.
   */
  public static String lazyClassKeyName = "com.telmedor.money.timetracking.payperiod.vm.EditMissedBreakViewModel";
}
