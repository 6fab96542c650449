/*
 * Exposes KeyModule's boolean entry as a Dagger factory. create() returns one shared factory held
 * in a nested class, which is built when that class is first initialized. Both get() and provide()
 * return KeyModule.provide(), and get() boxes the result to Boolean.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

import dagger.internal.Factory;

public final class DeviceSecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSecurityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceSecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
