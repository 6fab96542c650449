/*
 * Holds the class name string used as this key-set entry's lazy map key.
 */
package com.telmedor.paychecksplitter.vm;

public final class PaycheckSplitterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaycheckSplitterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel";
}
