/*
 * Holds InsightsViewModel's fully qualified name, which serves as KeyModule's lazy map key string.
 */
package com.telmedor.money.insights.vm;

public final class InsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.insights.vm.InsightsViewModel";

  static InsightsViewModel keepFieldType;
}
