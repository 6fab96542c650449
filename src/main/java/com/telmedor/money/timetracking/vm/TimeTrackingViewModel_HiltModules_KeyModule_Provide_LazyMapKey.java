package com.telmedor.money.timetracking.vm;

public final class TimeTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match TimeTrackingViewModel's fully qualified name, as the binds key does.
   */
  public static String lazyClassKeyName = "com.telmedor.money.timetracking.vm.TimeTrackingViewModel";

  /**
   * Used to lazily keep the Class field in the LazyMapKey
   */
  @SuppressWarnings("FieldCanBeLocal")
  static TimeTrackingViewModel keepFieldType;
}
