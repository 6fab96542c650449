package com.telmedor.money.profile.vm;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModel keepFieldType;

  /**
   * Must equal ProfileViewModel's fully qualified name, because lookups use this key.
   */
  public static String lazyClassKeyName = "com.telmedor.money.profile.vm.ProfileViewModel";
}
