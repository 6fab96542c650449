/*
 * Builds GetRememberedEmailUseCaseImpl objects. Every get() pulls a LoginPreferencesRepository
 * from the stored provider and passes it to a new use case.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRememberedEmailUseCaseImpl_Factory implements Factory<GetRememberedEmailUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Private constructor; the only way in is create(), which stores the provider unchanged.
   */
  private GetRememberedEmailUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public GetRememberedEmailUseCaseImpl get() {
    // Never returns a cached object: one provider lookup and one constructor call per invocation.
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static GetRememberedEmailUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new GetRememberedEmailUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Usable with an already-resolved repository. The argument reaches the constructor unchecked.
   */
  public static GetRememberedEmailUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new GetRememberedEmailUseCaseImpl(loginPreferencesRepository);
  }
}
