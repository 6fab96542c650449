package com.telmedor.money.navigation.vm;

public final class RoleNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the key as a class name, so the class loads only on lookup.
   */
  public static String lazyClassKeyName = "com.telmedor.money.navigation.vm.RoleNavViewModel";

  // Keeps a typed reference to the class named by lazyClassKeyName.
  static RoleNavViewModel keepFieldType;
}
