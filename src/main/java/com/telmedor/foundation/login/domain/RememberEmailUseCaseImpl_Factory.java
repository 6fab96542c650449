/*
 * Builds RememberEmailUseCaseImpl objects for dependency injection. create() keeps a provider of
 * the login preferences repository, and each get() resolves a repository and passes it to the
 * constructor through newInstance(), so every call returns a new use case.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RememberEmailUseCaseImpl_Factory implements Factory<RememberEmailUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Private, so create() is the only way to build this factory; the provider is kept unresolved
   * until get().
   */
  private RememberEmailUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public RememberEmailUseCaseImpl get() {
    // The provider is called again on each get(); whether the repository is shared depends on its
    // scoping.
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static RememberEmailUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new RememberEmailUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  public static RememberEmailUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new RememberEmailUseCaseImpl(loginPreferencesRepository);
  }
}
