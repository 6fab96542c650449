/*
 * Holds the class name string used as the lazy key for the BindsModule map entry; keepFieldType
 * only names the view model type.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.viewModel;

public final class EarnedWageAccessAccountOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EarnedWageAccessAccountOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.earnedWageAccess.overview.viewModel.EarnedWageAccessAccountOverviewViewModel";
}
