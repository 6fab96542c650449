/*
 * Names BenefitsViewModel as a lazy map key string, with a typed field referencing the class.
 */
package com.telmedor.benefits.vm;

public final class BenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BenefitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.benefits.vm.BenefitsViewModel";
}
