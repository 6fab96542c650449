package com.telmedor.foundation.login.vm;

/**
 * Holds the fully-qualified class name used as the lazy map key for the view model.
 */
public final class OnboardingStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal OnboardingStatusViewModel's fully-qualified name and be updated if the class moves.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.vm.OnboardingStatusViewModel";

  static OnboardingStatusViewModel keepFieldType;
}
