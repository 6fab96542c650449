/*
 * Builds ResendSetupSMSUseCaseImpl objects for dependency injection. create() stores a provider of
 * the auth repository, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResendSetupSMSUseCaseImpl_Factory implements Factory<ResendSetupSMSUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private ResendSetupSMSUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResendSetupSMSUseCaseImpl get() {
    // The provider is asked on every call, so this factory keeps no AuthRepository between calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static ResendSetupSMSUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResendSetupSMSUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Static route for callers that already hold an AuthRepository; it skips the provider.
   */
  public static ResendSetupSMSUseCaseImpl newInstance(AuthRepository authRepository) {
    return new ResendSetupSMSUseCaseImpl(authRepository);
  }
}
