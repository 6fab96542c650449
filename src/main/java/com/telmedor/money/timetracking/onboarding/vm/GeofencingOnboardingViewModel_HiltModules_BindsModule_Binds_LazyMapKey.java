/*
 * Gives the view model's full class name as the string key of the BindsModule map entry.
 */
package com.telmedor.money.timetracking.onboarding.vm;

public final class GeofencingOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.timetracking.onboarding.vm.GeofencingOnboardingViewModel";

  static GeofencingOnboardingViewModel keepFieldType;
}
