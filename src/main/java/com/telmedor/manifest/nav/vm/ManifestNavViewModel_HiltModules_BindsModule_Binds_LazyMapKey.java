package com.telmedor.manifest.nav.vm;

public final class ManifestNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManifestNavViewModel keepFieldType;

  /**
   * Must equal ManifestNavViewModel's fully qualified name, because lookups use this key.
   */
  public static String lazyClassKeyName = "com.telmedor.manifest.nav.vm.ManifestNavViewModel";
}
