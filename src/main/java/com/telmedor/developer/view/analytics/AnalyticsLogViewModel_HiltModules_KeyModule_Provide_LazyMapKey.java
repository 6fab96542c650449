/*
 * Holds the fully qualified AnalyticsLogViewModel class name that serves as the lazy key for the
 * key-set entry.
 */
package com.telmedor.developer.view.analytics;

public final class AnalyticsLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.developer.view.analytics.AnalyticsLogViewModel";

  static AnalyticsLogViewModel keepFieldType;
}
