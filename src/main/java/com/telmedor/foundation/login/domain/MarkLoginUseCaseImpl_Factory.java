/*
 * Builds MarkLoginUseCaseImpl objects for dependency injection. create() stores a provider of the
 * login preferences repository, and each get() asks it for a repository and passes that to the
 * constructor through newInstance(), so every call returns a new use case.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkLoginUseCaseImpl_Factory implements Factory<MarkLoginUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  /**
   * Private, so create() is the only way to build this factory; the provider is stored but not
   * called here.
   */
  private MarkLoginUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public MarkLoginUseCaseImpl get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // its scoping.
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static MarkLoginUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new MarkLoginUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  public static MarkLoginUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new MarkLoginUseCaseImpl(loginPreferencesRepository);
  }
}
