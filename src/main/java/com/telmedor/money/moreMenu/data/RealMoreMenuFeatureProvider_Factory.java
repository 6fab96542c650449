/*
 * Builds RealMoreMenuFeatureProvider objects for Dagger from a CapabilitiesRepository. create
 * stores the repository provider. get reads it once per call and passes the result to newInstance,
 * which calls the constructor, so each get returns a new feature provider.
 */
package com.telmedor.money.moreMenu.data;

import com.telmedor.capabilities.data.CapabilitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealMoreMenuFeatureProvider_Factory implements Factory<RealMoreMenuFeatureProvider> {
  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private RealMoreMenuFeatureProvider_Factory(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  @Override
  public RealMoreMenuFeatureProvider get() {
    // The repository is read at each get rather than at create.
    return newInstance(capabilitiesRepositoryProvider.get());
  }

  public static RealMoreMenuFeatureProvider_Factory create(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    return new RealMoreMenuFeatureProvider_Factory(capabilitiesRepositoryProvider);
  }

  public static RealMoreMenuFeatureProvider newInstance(
      CapabilitiesRepository capabilitiesRepository) {
    return new RealMoreMenuFeatureProvider(capabilitiesRepository);
  }
}
