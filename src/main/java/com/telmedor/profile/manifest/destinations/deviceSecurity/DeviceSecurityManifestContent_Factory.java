/*
 * Supplies DeviceSecurityManifestContent with the IBiometricsHandler taken from the stored
 * provider. create() keeps the provider, and get() asks it for a handler each time and builds a
 * new content object. newInstance builds one directly from a handler the caller already holds,
 * with no provider lookup.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

import com.telmedor.foundation.biometrics.view.IBiometricsHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSecurityManifestContent_Factory implements Factory<DeviceSecurityManifestContent> {
  private final Provider<IBiometricsHandler> biometricsHandlerProvider;

  private DeviceSecurityManifestContent_Factory(
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    this.biometricsHandlerProvider = biometricsHandlerProvider;
  }

  @Override
  public DeviceSecurityManifestContent get() {
    return newInstance(biometricsHandlerProvider.get());
  }

  public static DeviceSecurityManifestContent_Factory create(
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    return new DeviceSecurityManifestContent_Factory(biometricsHandlerProvider);
  }

  public static DeviceSecurityManifestContent newInstance(IBiometricsHandler biometricsHandler) {
    return new DeviceSecurityManifestContent(biometricsHandler);
  }
}
