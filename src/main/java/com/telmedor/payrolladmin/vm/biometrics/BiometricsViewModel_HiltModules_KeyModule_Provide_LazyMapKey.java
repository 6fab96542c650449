/*
 * Stores the biometrics view model's class name as the string form of its key-set entry.
 */
package com.telmedor.payrolladmin.vm.biometrics;

public final class BiometricsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BiometricsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.payrolladmin.vm.biometrics.BiometricsViewModel";

}
