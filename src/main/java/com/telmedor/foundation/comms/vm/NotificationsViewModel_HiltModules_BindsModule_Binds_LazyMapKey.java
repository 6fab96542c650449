package com.telmedor.foundation.comms.vm;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced so shrinkers do not drop or rename it.
  static NotificationsViewModel keepFieldType;

  /**
   * The key is matched by this name, so class loading can wait.
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.comms.vm.NotificationsViewModel";
}
