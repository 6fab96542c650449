package com.telmedor.foundation.login.view.banner.vm;

/**
 * Holds the view model type and its class name for the lazy class key of the key module.
 */
public final class LoginBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginBannerViewModel keepFieldType;

  /**
   * Must equal LoginBannerViewModel's fully qualified name, so renaming or moving the class
   * requires updating this string.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.view.banner.vm.LoginBannerViewModel";
}
