package com.telmedor.foundation.login.vm;

/**
 * Holds the ViewModel class name used as the lazy map key.
 */
public final class ExposedInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match ExposedInfoViewModel's fully qualified name and must change if the class moves.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.vm.ExposedInfoViewModel";

  static ExposedInfoViewModel keepFieldType;
}
