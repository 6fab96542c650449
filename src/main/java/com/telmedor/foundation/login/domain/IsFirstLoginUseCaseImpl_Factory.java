/*
 * Builds IsFirstLoginUseCaseImpl objects from a LoginPreferencesRepository. Each get() fetches the
 * repository from its provider and constructs a new use case around it.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsFirstLoginUseCaseImpl_Factory implements Factory<IsFirstLoginUseCaseImpl> {
  private final Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider;

  private IsFirstLoginUseCaseImpl_Factory(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    this.loginPreferencesRepositoryProvider = loginPreferencesRepositoryProvider;
  }

  @Override
  public IsFirstLoginUseCaseImpl get() {
    // One provider lookup per call; nothing from an earlier call is reused.
    return newInstance(loginPreferencesRepositoryProvider.get());
  }

  public static IsFirstLoginUseCaseImpl_Factory create(
      Provider<LoginPreferencesRepository> loginPreferencesRepositoryProvider) {
    return new IsFirstLoginUseCaseImpl_Factory(loginPreferencesRepositoryProvider);
  }

  /**
   * Constructor shortcut for callers with a repository in hand. No null check is applied.
   */
  public static IsFirstLoginUseCaseImpl newInstance(
      LoginPreferencesRepository loginPreferencesRepository) {
    return new IsFirstLoginUseCaseImpl(loginPreferencesRepository);
  }
}
