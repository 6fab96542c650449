/*
 * Creates MarkPendingBiometricPromptUseCaseImpl objects that depend only on a
 * BiometricsPreferencesRepository. create keeps the repository provider, get resolves it anew each
 * time and calls newInstance, and newInstance runs the use case constructor. A caller that already
 * holds a repository can therefore skip the provider by calling newInstance directly.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkPendingBiometricPromptUseCaseImpl_Factory implements Factory<MarkPendingBiometricPromptUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private MarkPendingBiometricPromptUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarkPendingBiometricPromptUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static MarkPendingBiometricPromptUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new MarkPendingBiometricPromptUseCaseImpl_Factory(preferencesProvider);
  }

  public static MarkPendingBiometricPromptUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new MarkPendingBiometricPromptUseCaseImpl(preferences);
  }
}
