/*
 * Holds the fully qualified StepUpAuthViewModel name, as a string, that serves as the key of the
 * binds map entry.
 */
package com.telmedor.money.auth.vm;

public final class StepUpAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.auth.vm.StepUpAuthViewModel";

  static StepUpAuthViewModel keepFieldType;
}
