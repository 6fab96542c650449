/*
 * Lazy map key for the ViewModel binding, given as a class-name string with a typed static field.
 */
package com.telmedor.expenses.vm;

public final class OCRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OCRViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.expenses.vm.OCRViewModel";
}
