/*
 * Holds the same class name for the KeyModule entry, so it matches the Binds entry, along with a
 * typed field that keeps the class referenced.
 */
package com.telmedor.profile.manifest.vm;

public final class ProfileManifestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ProfileManifestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.profile.manifest.vm.ProfileManifestViewModel";
}
