/*
 * Holds the fully qualified class name that serves as the lazy key for the BindsModule entry.
 */
package com.telmedor.money.debit.vm;

public final class DebitReplaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.debit.vm.DebitReplaceViewModel";

  static DebitReplaceViewModel keepFieldType;
}
