package com.telmedor.money.navigation.vm;

public final class RoleNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Names the same class as the binds module's key string.
   */
  public static String lazyClassKeyName = "com.telmedor.money.navigation.vm.RoleNavViewModel";

  // Keeps a typed reference to the class named by lazyClassKeyName.
  static RoleNavViewModel keepFieldType;
}
