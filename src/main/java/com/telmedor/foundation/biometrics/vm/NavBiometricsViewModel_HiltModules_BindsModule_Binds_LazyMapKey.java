package com.telmedor.foundation.biometrics.vm;

public final class NavBiometricsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key for the view model binding.
  public static String lazyClassKeyName = "com.telmedor.foundation.biometrics.vm.NavBiometricsViewModel";

  /**
   * Not assigned here. Its type names the same class as the key string above.
   */
  static NavBiometricsViewModel keepFieldType;
}
