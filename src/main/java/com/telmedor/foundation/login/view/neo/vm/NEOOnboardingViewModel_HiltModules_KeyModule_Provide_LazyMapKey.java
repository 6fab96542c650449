/*
 * Gives the KeyModule map entry its string class key and keeps a typed reference to
 * NEOOnboardingViewModel.
 */
package com.telmedor.foundation.login.view.neo.vm;

public final class NEOOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NEOOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.foundation.login.view.neo.vm.NEOOnboardingViewModel";
}
