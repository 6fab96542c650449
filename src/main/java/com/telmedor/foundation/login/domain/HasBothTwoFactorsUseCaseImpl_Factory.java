/*
 * Builds HasBothTwoFactorsUseCaseImpl objects. get() resolves the stored
 * LoginPreferencesRepository provider and hands the result to a freshly constructed use case, so
 * no instance is shared by this factory.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasBothTwoFactorsUseCaseImpl_Factory implements Factory<HasBothTwoFactorsUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Reached only through create(); it keeps the provider without invoking it.
   */
  private HasBothTwoFactorsUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public HasBothTwoFactorsUseCaseImpl get() {
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static HasBothTwoFactorsUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new HasBothTwoFactorsUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Constructs directly from a repository the caller already holds, passing it on unchecked.
   */
  public static HasBothTwoFactorsUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new HasBothTwoFactorsUseCaseImpl(loginPreferencesRepository);
  }
}
