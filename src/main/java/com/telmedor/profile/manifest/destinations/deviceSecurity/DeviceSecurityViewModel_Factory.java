/*
 * Builds DeviceSecurityViewModel from two use cases, one typed to query biometrics and one typed
 * to toggle them. create() stores both providers. Each get() pulls one instance of each and passes
 * them to the constructor through newInstance, query first and toggle second.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity;

import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCase;
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSecurityViewModel_Factory implements Factory<DeviceSecurityViewModel> {
  private final Provider<QueryBiometricsUseCase> queryBiometricsProvider;

  private final Provider<ToggleBiometricsUseCase> toggleBiometricsProvider;

  private DeviceSecurityViewModel_Factory(Provider<QueryBiometricsUseCase> queryBiometricsProvider,
      Provider<ToggleBiometricsUseCase> toggleBiometricsProvider) {
    this.queryBiometricsProvider = queryBiometricsProvider;
    this.toggleBiometricsProvider = toggleBiometricsProvider;
  }

  @Override
  public DeviceSecurityViewModel get() {
    // Both providers are asked on every call, so each new view model receives whatever the
    // providers return, either new or shared instances, depending on how they are bound.
    return newInstance(queryBiometricsProvider.get(), toggleBiometricsProvider.get());
  }

  public static DeviceSecurityViewModel_Factory create(
      Provider<QueryBiometricsUseCase> queryBiometricsProvider,
      Provider<ToggleBiometricsUseCase> toggleBiometricsProvider) {
    return new DeviceSecurityViewModel_Factory(queryBiometricsProvider, toggleBiometricsProvider);
  }

  /**
   * newInstance takes ready use case instances and does no provider lookup, so the caller supplies
   * both in the constructor's order.
   */
  public static DeviceSecurityViewModel newInstance(QueryBiometricsUseCase queryBiometricsUseCase,
      ToggleBiometricsUseCase toggleBiometricsUseCase) {
    return new DeviceSecurityViewModel(queryBiometricsUseCase, toggleBiometricsUseCase);
  }
}
