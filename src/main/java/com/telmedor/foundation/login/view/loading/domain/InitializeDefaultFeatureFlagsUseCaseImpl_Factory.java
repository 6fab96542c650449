/*
 * Builds InitializeDefaultFeatureFlagsUseCaseImpl objects for Dagger. create wraps a provider of
 * FeatureFlagsService, and each get call asks that provider for a service and passes it to
 * newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.view.loading.domain;

import com.telmedor.foundation.features.FeatureFlagsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeDefaultFeatureFlagsUseCaseImpl_Factory implements Factory<InitializeDefaultFeatureFlagsUseCaseImpl> {
  private final Provider<FeatureFlagsService> featureFlagsServiceProvider;

  private InitializeDefaultFeatureFlagsUseCaseImpl_Factory(
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    this.featureFlagsServiceProvider = featureFlagsServiceProvider;
  }

  @Override
  public InitializeDefaultFeatureFlagsUseCaseImpl get() {
    // The service is fetched on every call, so whether use cases share one service depends on how
    // the provider is scoped.
    return newInstance(featureFlagsServiceProvider.get());
  }

  public static InitializeDefaultFeatureFlagsUseCaseImpl_Factory create(
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    return new InitializeDefaultFeatureFlagsUseCaseImpl_Factory(featureFlagsServiceProvider);
  }

  public static InitializeDefaultFeatureFlagsUseCaseImpl newInstance(
      FeatureFlagsService featureFlagsService) {
    return new InitializeDefaultFeatureFlagsUseCaseImpl(featureFlagsService);
  }
}
