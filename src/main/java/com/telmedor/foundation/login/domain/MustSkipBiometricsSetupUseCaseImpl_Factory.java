/*
 * Builds MustSkipBiometricsSetupUseCaseImpl objects for dependency injection. create() keeps a
 * provider of the login preferences repository, and each get() resolves a repository and passes it
 * to the constructor through newInstance(). Nothing is cached here, so each call yields a new use
 * case.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MustSkipBiometricsSetupUseCaseImpl_Factory implements Factory<MustSkipBiometricsSetupUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The provider is kept unresolved
   * until get().
   */
  private MustSkipBiometricsSetupUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public MustSkipBiometricsSetupUseCaseImpl get() {
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static MustSkipBiometricsSetupUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new MustSkipBiometricsSetupUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; it skips the provider.
   */
  public static MustSkipBiometricsSetupUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new MustSkipBiometricsSetupUseCaseImpl(loginPreferencesRepository);
  }
}
