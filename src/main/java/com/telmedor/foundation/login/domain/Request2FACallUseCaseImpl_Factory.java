/*
 * Builds Request2FACallUseCaseImpl objects for dependency injection. create() stores a provider of
 * the auth repository, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Request2FACallUseCaseImpl_Factory implements Factory<Request2FACallUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private Request2FACallUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Request2FACallUseCaseImpl get() {
    // The provider is asked on every call, so this factory keeps no AuthRepository between calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static Request2FACallUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new Request2FACallUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Static route for callers that already hold an AuthRepository; it skips the provider.
   */
  public static Request2FACallUseCaseImpl newInstance(AuthRepository authRepository) {
    return new Request2FACallUseCaseImpl(authRepository);
  }
}
