package com.telmedor.foundation.login.vm;

/**
 * Holds the ViewModel class name used as the lazy map key.
 */
public final class CoordinatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match CoordinatorViewModel's fully qualified name and must change if the class moves.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.vm.CoordinatorViewModel";

  static CoordinatorViewModel keepFieldType;
}
