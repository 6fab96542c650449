package com.telmedor.foundation.mfamanagement.vm;

// Holds the class name and type used as the lazy map key of the key module entry.
@SuppressWarnings("unused")
public final class MfaEnrollViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the key class's qualified name, or lookups by name miss.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel";
  static MfaEnrollViewModel keepFieldType;
}
