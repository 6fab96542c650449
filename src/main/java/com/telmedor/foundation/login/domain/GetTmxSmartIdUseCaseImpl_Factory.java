/*
 * Builds GetTmxSmartIdUseCaseImpl objects from the LoginPreferencesRepository its provider yields.
 * The repository is fetched again and a new use case is built on each get() call.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTmxSmartIdUseCaseImpl_Factory implements Factory<GetTmxSmartIdUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  private GetTmxSmartIdUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public GetTmxSmartIdUseCaseImpl get() {
    // The provider is called here and nowhere else in this factory, so lookups happen lazily, once
    // per get().
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static GetTmxSmartIdUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new GetTmxSmartIdUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Direct construction path with no provider and no null check on the repository.
   */
  public static GetTmxSmartIdUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new GetTmxSmartIdUseCaseImpl(loginPreferencesRepository);
  }
}
