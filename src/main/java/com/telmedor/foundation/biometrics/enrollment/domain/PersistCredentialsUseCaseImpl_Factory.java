/*
 * Creates PersistCredentialsUseCaseImpl objects for the dependency graph, handing each one the
 * BiometricsPreferencesRepository resolved from the provider that create stores.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersistCredentialsUseCaseImpl_Factory implements Factory<PersistCredentialsUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private PersistCredentialsUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PersistCredentialsUseCaseImpl get() {
    // The provider is queried on every call rather than once, so a new use case is built each time
    // and receives whatever repository the provider yields then.
    return newInstance(preferencesProvider.get());
  }

  public static PersistCredentialsUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new PersistCredentialsUseCaseImpl_Factory(preferencesProvider);
  }

  public static PersistCredentialsUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new PersistCredentialsUseCaseImpl(preferences);
  }
}
