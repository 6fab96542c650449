/*
 * Class-name string keying FeatureFlagsViewModel's KeyModule entry in Dagger's lazy class-key map.
 */
package com.telmedor.featureflagsui;

public final class FeatureFlagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.featureflagsui.FeatureFlagsViewModel";

  static FeatureFlagsViewModel keepFieldType;
}
