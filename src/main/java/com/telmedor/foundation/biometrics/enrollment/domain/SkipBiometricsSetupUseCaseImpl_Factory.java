/*
 * Supplies SkipBiometricsSetupUseCaseImpl objects whose single dependency is a
 * BiometricsPreferencesRepository. create wraps the provider, get resolves it each time and
 * forwards the repository to newInstance, and newInstance calls the use case constructor directly.
 * This also lets code that already holds a repository build the use case without a provider.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkipBiometricsSetupUseCaseImpl_Factory implements Factory<SkipBiometricsSetupUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private SkipBiometricsSetupUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SkipBiometricsSetupUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static SkipBiometricsSetupUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new SkipBiometricsSetupUseCaseImpl_Factory(preferencesProvider);
  }

  public static SkipBiometricsSetupUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new SkipBiometricsSetupUseCaseImpl(preferences);
  }
}
