package com.telmedor.referral.vm;

/**
 * Holds the class name as a String so the map key can be matched by name.
 */
public final class ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // This defines a String equivalent to class name (ReferralViewModel.class)
  public static String lazyClassKeyName = "com.telmedor.referral.vm.ReferralViewModel";

  // Keeps a reference to the ViewModel type.
  static ReferralViewModel keepFieldType;
}
