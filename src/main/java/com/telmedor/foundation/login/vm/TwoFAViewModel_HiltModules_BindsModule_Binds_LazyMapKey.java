package com.telmedor.foundation.login.vm;

// Holds the class name and type used as the lazy map key of the ViewModel binding.
@SuppressWarnings("unused")
public final class TwoFAViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the key class's qualified name, or lookups by name miss.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.login.vm.TwoFAViewModel";
  static TwoFAViewModel keepFieldType;
}
