package com.telmedor.payrolladmin.onboarding.vm;

public final class ErOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the view model class named by the lazy key.
  static ErOnboardingViewModel keepFieldType;

  /**
   * Map key by name; must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.telmedor.payrolladmin.onboarding.vm.ErOnboardingViewModel";
}
