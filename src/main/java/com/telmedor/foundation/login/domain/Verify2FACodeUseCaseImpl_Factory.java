/*
 * Builds Verify2FACodeUseCaseImpl objects from an AuthRepository provider and a
 * LoginPreferencesRepository provider. create only stores the two providers, so nothing is
 * resolved until get() runs. Each get() then fetches one value from each provider and forwards
 * them to newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.AuthRepository;
import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class Verify2FACodeUseCaseImpl_Factory implements Factory<Verify2FACodeUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider;

  private Verify2FACodeUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginPrefsRepositoryProvider = loginPrefsRepositoryProvider;
  }

  @Override
  public Verify2FACodeUseCaseImpl get() {
    // The auth repository is fetched first, then the login preferences repository, in constructor
    // order. The factory keeps no instance, so repeated calls give distinct use cases.
    return newInstance(authRepositoryProvider.get(), loginPrefsRepositoryProvider.get());
  }

  public static Verify2FACodeUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider) {
    return new Verify2FACodeUseCaseImpl_Factory(authRepositoryProvider, loginPrefsRepositoryProvider);
  }

  public static Verify2FACodeUseCaseImpl newInstance(AuthRepository authRepository,
      LoginPreferencesRepository loginPreferencesRepository) {
    return new Verify2FACodeUseCaseImpl(authRepository, loginPreferencesRepository);
  }
}
