/*
 * Holds the class name used as the lazy class key for the KeyModule map entry, plus a field
 * keeping the view model type referenced.
 */
package com.telmedor.money.timetracking.clocking.vm;

public final class ReviewClockLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ReviewClockLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.timetracking.clocking.vm.ReviewClockLocationViewModel";
}
