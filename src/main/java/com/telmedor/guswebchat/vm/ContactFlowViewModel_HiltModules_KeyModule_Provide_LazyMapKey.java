/*
 * Holds the string form of the ContactFlowViewModel key for the KeyModule map entry, next to a
 * field typed as that class.
 */
package com.telmedor.guswebchat.vm;

public final class ContactFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.telmedor.guswebchat.vm.ContactFlowViewModel";

  static ContactFlowViewModel keepFieldType;
}
