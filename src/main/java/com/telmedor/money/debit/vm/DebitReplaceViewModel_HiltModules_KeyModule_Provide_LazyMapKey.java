/*
 * Holds the class-name key that pairs with KeyModule's provide entry in the map.
 */
package com.telmedor.money.debit.vm;

public final class DebitReplaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.debit.vm.DebitReplaceViewModel";

  static DebitReplaceViewModel keepFieldType;
}
