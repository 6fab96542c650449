/*
 * Builds GetRememberEmailPreferenceUseCaseImpl objects from a LoginPreferencesRepository. get()
 * asks the provider for the repository each time and constructs a new use case with it.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRememberEmailPreferenceUseCaseImpl_Factory implements Factory<GetRememberEmailPreferenceUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  private GetRememberEmailPreferenceUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public GetRememberEmailPreferenceUseCaseImpl get() {
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the repository is not requested until get()
   * runs.
   */
  public static GetRememberEmailPreferenceUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new GetRememberEmailPreferenceUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor with no null check. Each call creates a
   * separate instance.
   */
  public static GetRememberEmailPreferenceUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new GetRememberEmailPreferenceUseCaseImpl(loginPreferencesRepository);
  }
}
