package com.telmedor.foundation.roleswitcher.vm;

public final class RoleSwitcherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the binds-module key so both entries agree.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel";

  // Keeps a typed reference to the class named by lazyClassKeyName.
  static RoleSwitcherViewModel keepFieldType;
}
