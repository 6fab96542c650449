/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, so the key set entry can be requested
 * like any other binding. A single shared instance is kept in a lazily loaded holder.
 */
package com.telmedor.foundation.comms.vm;

import dagger.internal.Factory;

public final class PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
