package com.telmedor.foundation.roleswitcher.vm;

public final class RoleSwitcherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is stored as a class name string, so the map key does not need the class loaded.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel";

  // Keeps a typed reference to the class named by lazyClassKeyName.
  static RoleSwitcherViewModel keepFieldType;
}
