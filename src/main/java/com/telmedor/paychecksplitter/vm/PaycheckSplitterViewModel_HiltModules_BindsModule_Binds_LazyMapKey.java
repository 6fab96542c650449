/*
 * Holds the class name string used as this binding's lazy map key.
 */
package com.telmedor.paychecksplitter.vm;

public final class PaycheckSplitterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaycheckSplitterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel";
}
