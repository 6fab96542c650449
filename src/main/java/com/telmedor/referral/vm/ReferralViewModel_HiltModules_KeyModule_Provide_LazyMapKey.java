package com.telmedor.referral.vm;

/**
 * Must hold the same fully qualified name as the binds key, so that both maps use one key.
 */
public final class ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This defines a String equivalent to class name (ReferralViewModel.class)
  public static String lazyClassKeyName = "com.telmedor.referral.vm.ReferralViewModel";

  // Keeps a reference to the ViewModel type.
  static ReferralViewModel keepFieldType;
}
