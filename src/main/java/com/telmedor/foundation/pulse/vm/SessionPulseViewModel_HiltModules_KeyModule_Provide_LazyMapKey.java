package com.telmedor.foundation.pulse.vm;

public final class SessionPulseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SessionPulseViewModel's fully qualified name, or the lazy map lookup misses.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.pulse.vm.SessionPulseViewModel";

  // Keeps a typed reference to the map key class.
  static SessionPulseViewModel keepFieldType;
}
