/*
 * Holds MobileTodoViewModel's class name as a string for the lazy class key of KeyModule's key-set
 * entry.
 */
package com.telmedor.todo.vm;

public final class MobileTodoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MobileTodoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.todo.vm.MobileTodoViewModel";
}
