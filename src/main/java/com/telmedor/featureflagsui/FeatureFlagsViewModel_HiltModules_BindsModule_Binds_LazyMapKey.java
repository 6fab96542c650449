/*
 * Holds the class-name string Dagger uses as the lazy map key for FeatureFlagsViewModel.
 */
package com.telmedor.featureflagsui;

public final class FeatureFlagsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.featureflagsui.FeatureFlagsViewModel";

  static FeatureFlagsViewModel keepFieldType;
}
