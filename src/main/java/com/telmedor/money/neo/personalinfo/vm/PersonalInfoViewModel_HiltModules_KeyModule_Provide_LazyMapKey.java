/*
 * Holds PersonalInfoViewModel's fully qualified name as the string form of the KeySet map key.
 */
package com.telmedor.money.neo.personalinfo.vm;

public final class PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonalInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel";
}
