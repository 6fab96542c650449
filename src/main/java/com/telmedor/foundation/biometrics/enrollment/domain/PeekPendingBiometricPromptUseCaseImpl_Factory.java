/*
 * Builds PeekPendingBiometricPromptUseCaseImpl objects from a BiometricsPreferencesRepository
 * supplied by the provider that create keeps. Each get call resolves the provider and passes the
 * repository to newInstance, which calls the use case constructor. Every request therefore yields
 * a separate use case object, and the factory holds no state beyond the provider.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeekPendingBiometricPromptUseCaseImpl_Factory implements Factory<PeekPendingBiometricPromptUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private PeekPendingBiometricPromptUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PeekPendingBiometricPromptUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static PeekPendingBiometricPromptUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new PeekPendingBiometricPromptUseCaseImpl_Factory(preferencesProvider);
  }

  public static PeekPendingBiometricPromptUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new PeekPendingBiometricPromptUseCaseImpl(preferences);
  }
}
