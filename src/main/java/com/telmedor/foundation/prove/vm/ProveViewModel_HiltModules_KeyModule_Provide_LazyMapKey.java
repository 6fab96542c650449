/*
 * Holds ProveViewModel's fully qualified class name as the string key for KeyModule's lazy map
 * entry.
 */
package com.telmedor.foundation.prove.vm;

public final class ProveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.foundation.prove.vm.ProveViewModel";

  static ProveViewModel keepFieldType;
}
