/*
 * Holds the class-name key string used for the KeyModule key set entry of
 * PremiumOverviewForUnenrolledUserViewModelImpl.
 */
package com.telmedor.money.banking.premium.hub.viewModel;

public final class PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static PremiumOverviewForUnenrolledUserViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl";
}
