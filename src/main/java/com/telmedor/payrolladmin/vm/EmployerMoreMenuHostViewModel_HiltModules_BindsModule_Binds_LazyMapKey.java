package com.telmedor.payrolladmin.vm;

public final class EmployerMoreMenuHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class named by the lazy key.
  static EmployerMoreMenuHostViewModel keepFieldType;

  /**
   * Map key by name; must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.telmedor.payrolladmin.vm.EmployerMoreMenuHostViewModel";
}
