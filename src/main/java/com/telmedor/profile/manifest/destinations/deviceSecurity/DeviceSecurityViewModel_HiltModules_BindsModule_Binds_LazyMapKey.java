/*
 * Holds the fully qualified name that the lazy class key uses instead of a Class object, along
 * with an unused static field of the view model type that keeps the class referenced.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

public final class DeviceSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static DeviceSecurityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.profile.manifest.destinations.deviceSecurity.DeviceSecurityViewModel";
}
