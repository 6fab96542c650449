/*
 * Builds ResetPasswordUseCaseImpl objects for dependency injection. create() stores a provider of
 * the security repository, and each get() resolves a repository and passes it to the constructor
 * through newInstance(), giving a new use case per call.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private ResetPasswordUseCaseImpl_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCaseImpl get() {
    // The provider is called on every get(), so sharing of the SecurityRepository depends on its
    // scoping.
    return newInstance(securityRepositoryProvider.get());
  }

  public static ResetPasswordUseCaseImpl_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new ResetPasswordUseCaseImpl_Factory(securityRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a SecurityRepository.
   */
  public static ResetPasswordUseCaseImpl newInstance(SecurityRepository securityRepository) {
    return new ResetPasswordUseCaseImpl(securityRepository);
  }
}
