package com.telmedor.foundation.biometrics.vm;

public final class HomeBiometricsPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key for the view model key provider.
  public static String lazyClassKeyName = "com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel";

  /**
   * Not assigned here. Its type names the same class as the key string above.
   */
  static HomeBiometricsPromptViewModel keepFieldType;
}
