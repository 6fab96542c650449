/*
 * Builds PasswordResetLinkUseCaseImpl objects for dependency injection. create() stores a provider
 * of the security repository, and each get() resolves a repository and passes it to the
 * constructor through newInstance(), producing a new use case each time.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordResetLinkUseCaseImpl_Factory implements Factory<PasswordResetLinkUseCaseImpl> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private PasswordResetLinkUseCaseImpl_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public PasswordResetLinkUseCaseImpl get() {
    // The provider is called on every get(), so sharing of the repository depends on how that
    // provider is scoped.
    return newInstance(securityRepositoryProvider.get());
  }

  public static PasswordResetLinkUseCaseImpl_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new PasswordResetLinkUseCaseImpl_Factory(securityRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a SecurityRepository.
   */
  public static PasswordResetLinkUseCaseImpl newInstance(SecurityRepository securityRepository) {
    return new PasswordResetLinkUseCaseImpl(securityRepository);
  }
}
