/*
 * Holds CxChannelSheetViewModel's class name as a string key, plus a static field typed as that
 * class.
 */
package com.telmedor.guschat.vm;

public final class CxChannelSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CxChannelSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.guschat.vm.CxChannelSheetViewModel";
}
