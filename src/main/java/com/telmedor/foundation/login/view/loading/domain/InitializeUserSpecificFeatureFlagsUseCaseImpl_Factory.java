/*
 * Builds InitializeUserSpecificFeatureFlagsUseCaseImpl objects. create stores a
 * FeatureFlagsService provider, and get reads it and hands the service to newInstance, which runs
 * the constructor.
 */
package com.telmedor.foundation.login.view.loading.domain;

import com.telmedor.foundation.features.FeatureFlagsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeUserSpecificFeatureFlagsUseCaseImpl_Factory implements Factory<InitializeUserSpecificFeatureFlagsUseCaseImpl> {
  private final Provider<FeatureFlagsService> featureFlagsServiceProvider;

  private InitializeUserSpecificFeatureFlagsUseCaseImpl_Factory(
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    this.featureFlagsServiceProvider = featureFlagsServiceProvider;
  }

  @Override
  public InitializeUserSpecificFeatureFlagsUseCaseImpl get() {
    // Nothing is cached here, so every get returns a distinct use case even when the provider
    // returns the same service.
    return newInstance(featureFlagsServiceProvider.get());
  }

  public static InitializeUserSpecificFeatureFlagsUseCaseImpl_Factory create(
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    return new InitializeUserSpecificFeatureFlagsUseCaseImpl_Factory(featureFlagsServiceProvider);
  }

  /**
   * Can be called without a provider, for example when a service is already at hand.
   */
  public static InitializeUserSpecificFeatureFlagsUseCaseImpl newInstance(
      FeatureFlagsService featureFlagsService) {
    return new InitializeUserSpecificFeatureFlagsUseCaseImpl(featureFlagsService);
  }
}
