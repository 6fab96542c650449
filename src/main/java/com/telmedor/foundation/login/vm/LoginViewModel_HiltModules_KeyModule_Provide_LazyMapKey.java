package com.telmedor.foundation.login.vm;

/**
 * Holds the fully-qualified class name used as the lazy map key for the view model.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal LoginViewModel's fully-qualified name. Moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.vm.LoginViewModel";

  static LoginViewModel keepFieldType;
}
