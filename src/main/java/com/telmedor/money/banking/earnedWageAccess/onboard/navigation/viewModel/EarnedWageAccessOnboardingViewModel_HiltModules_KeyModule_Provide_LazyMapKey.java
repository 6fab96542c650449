/*
 * Holds the class name string used as the lazy key for the KeyModule key-set entry; keepFieldType
 * only names the view model type.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel;

public final class EarnedWageAccessOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EarnedWageAccessOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel";
}
