/*
 * Dagger factory that builds a new FeatureFlagsViewModel on each get call, pulling a
 * FeatureFlagsService from the stored provider at that moment rather than when the factory is
 * created.
 */
package com.telmedor.featureflagsui;

import com.telmedor.foundation.features.FeatureFlagsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagsViewModel_Factory implements Factory<FeatureFlagsViewModel> {
  private final Provider<FeatureFlagsService> featureFlagsServiceProvider;

  private FeatureFlagsViewModel_Factory(Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    this.featureFlagsServiceProvider = featureFlagsServiceProvider;
  }

  @Override
  public FeatureFlagsViewModel get() {
    // The service is resolved on every call, so whether view models share one service depends
    // entirely on the provider passed to create.
    return newInstance(featureFlagsServiceProvider.get());
  }

  public static FeatureFlagsViewModel_Factory create(
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    return new FeatureFlagsViewModel_Factory(featureFlagsServiceProvider);
  }

  public static FeatureFlagsViewModel newInstance(FeatureFlagsService featureFlagsService) {
    return new FeatureFlagsViewModel(featureFlagsService);
  }
}
