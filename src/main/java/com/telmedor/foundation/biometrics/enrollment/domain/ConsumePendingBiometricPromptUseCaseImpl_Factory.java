/*
 * Builds ConsumePendingBiometricPromptUseCaseImpl objects, each wired to a
 * BiometricsPreferencesRepository drawn from the provider that create stores. get asks the
 * provider again on every call and passes the result to newInstance, so the factory never caches a
 * use case. Calling newInstance alone skips the provider, for callers that already have a
 * repository.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumePendingBiometricPromptUseCaseImpl_Factory implements Factory<ConsumePendingBiometricPromptUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private ConsumePendingBiometricPromptUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConsumePendingBiometricPromptUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static ConsumePendingBiometricPromptUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new ConsumePendingBiometricPromptUseCaseImpl_Factory(preferencesProvider);
  }

  public static ConsumePendingBiometricPromptUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new ConsumePendingBiometricPromptUseCaseImpl(preferences);
  }
}
