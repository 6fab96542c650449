/*
 * Holds the class-name key string for the KeyModule key set entry of SpendingReferralViewModel.
 */
package com.telmedor.money.banking.referral.vm;

public final class SpendingReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpendingReferralViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.referral.vm.SpendingReferralViewModel";
}
