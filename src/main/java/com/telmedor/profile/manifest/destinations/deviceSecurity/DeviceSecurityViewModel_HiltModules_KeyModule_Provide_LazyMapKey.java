/*
 * Holds the same class name for the KeyModule entry, so both maps use matching keys, plus a typed
 * field that keeps the view model class referenced.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

public final class DeviceSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static DeviceSecurityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.profile.manifest.destinations.deviceSecurity.DeviceSecurityViewModel";
}
