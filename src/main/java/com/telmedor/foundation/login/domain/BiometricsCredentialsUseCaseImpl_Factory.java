/*
 * Builds BiometricsCredentialsUseCaseImpl objects from the LoginPreferencesRepository its provider
 * supplies. get() fetches the repository and constructs a new use case on every call.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsCredentialsUseCaseImpl_Factory implements Factory<BiometricsCredentialsUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Private, so instances come only through create(), which simply forwards the provider.
   */
  private BiometricsCredentialsUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public BiometricsCredentialsUseCaseImpl get() {
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static BiometricsCredentialsUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new BiometricsCredentialsUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Unlike the module-backed factories in this package, this path runs no null check on its
   * argument or its result.
   */
  public static BiometricsCredentialsUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new BiometricsCredentialsUseCaseImpl(loginPreferencesRepository);
  }
}
