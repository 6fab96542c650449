/*
 * Builds RequestTOTPSecretUseCaseImpl objects for dependency injection. create() stores a provider
 * of the auth repository, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestTOTPSecretUseCaseImpl_Factory implements Factory<RequestTOTPSecretUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private RequestTOTPSecretUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RequestTOTPSecretUseCaseImpl get() {
    // The provider is asked on each call, so this factory keeps no AuthRepository between calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static RequestTOTPSecretUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RequestTOTPSecretUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Static route for callers that already hold an AuthRepository; it skips the provider entirely.
   */
  public static RequestTOTPSecretUseCaseImpl newInstance(AuthRepository authRepository) {
    return new RequestTOTPSecretUseCaseImpl(authRepository);
  }
}
