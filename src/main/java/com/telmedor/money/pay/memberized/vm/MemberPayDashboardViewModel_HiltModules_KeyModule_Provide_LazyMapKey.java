/*
 * Records the view model's class name as a string. It matches the lazy class key that KeyModule
 * uses.
 */
package com.telmedor.money.pay.memberized.vm;

public final class MemberPayDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MemberPayDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.pay.memberized.vm.MemberPayDashboardViewModel";
}
