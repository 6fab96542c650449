/*
 * Builds RequestOnboardingStatusUseCaseImpl objects for dependency injection. create() stores a
 * provider of the login repository, and each get() resolves a repository and passes it to the
 * constructor through newInstance(), giving a new use case each time.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestOnboardingStatusUseCaseImpl_Factory implements Factory<RequestOnboardingStatusUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private RequestOnboardingStatusUseCaseImpl_Factory(
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RequestOnboardingStatusUseCaseImpl get() {
    // The provider is called on each get(), so sharing of the LoginRepository depends on the
    // provider's scoping.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RequestOnboardingStatusUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new RequestOnboardingStatusUseCaseImpl_Factory(loginRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a LoginRepository.
   */
  public static RequestOnboardingStatusUseCaseImpl newInstance(LoginRepository loginRepository) {
    return new RequestOnboardingStatusUseCaseImpl(loginRepository);
  }
}
