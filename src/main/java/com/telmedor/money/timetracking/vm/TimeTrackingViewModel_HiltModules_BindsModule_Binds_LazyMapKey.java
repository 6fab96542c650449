package com.telmedor.money.timetracking.vm;

public final class TimeTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match TimeTrackingViewModel's fully qualified name, which serves as the map key.
   */
  public static String lazyClassKeyName = "com.telmedor.money.timetracking.vm.TimeTrackingViewModel";

  /**
   * Used to lazily keep the Class field in the LazyMapKey
   */
  @SuppressWarnings("FieldCanBeLocal")
  static TimeTrackingViewModel keepFieldType;
}
