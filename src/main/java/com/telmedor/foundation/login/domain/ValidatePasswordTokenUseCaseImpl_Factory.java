/*
 * Supplies ValidatePasswordTokenUseCaseImpl objects to the dependency graph: create wraps a
 * SecurityRepository provider, and each get() fetches a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class ValidatePasswordTokenUseCaseImpl_Factory implements Factory<ValidatePasswordTokenUseCaseImpl> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private ValidatePasswordTokenUseCaseImpl_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ValidatePasswordTokenUseCaseImpl get() {
    // Nothing is cached, so every get() returns a new use case. Whether the repository is shared
    // depends on what the provider returns.
    return newInstance(securityRepositoryProvider.get());
  }

  public static ValidatePasswordTokenUseCaseImpl_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new ValidatePasswordTokenUseCaseImpl_Factory(securityRepositoryProvider);
  }

  public static ValidatePasswordTokenUseCaseImpl newInstance(
      SecurityRepository securityRepository) {
    return new ValidatePasswordTokenUseCaseImpl(securityRepository);
  }
}
