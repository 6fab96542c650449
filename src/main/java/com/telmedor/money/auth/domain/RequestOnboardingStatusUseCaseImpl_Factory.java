/*
 * Creates a RequestOnboardingStatusUseCaseImpl backed by an NEORepository. get() resolves the
 * repository from its provider on each call and passes it to the use case's constructor through
 * the static newInstance, which also serves callers that already have a repository.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.NEORepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestOnboardingStatusUseCaseImpl_Factory implements Factory<RequestOnboardingStatusUseCaseImpl> {
  private final Provider<NEORepository> repositoryProvider;

  private RequestOnboardingStatusUseCaseImpl_Factory(Provider<NEORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestOnboardingStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestOnboardingStatusUseCaseImpl_Factory create(
      Provider<NEORepository> repositoryProvider) {
    return new RequestOnboardingStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * A constructor cannot return null, so no null check is needed here.
   */
  public static RequestOnboardingStatusUseCaseImpl newInstance(NEORepository repository) {
    return new RequestOnboardingStatusUseCaseImpl(repository);
  }
}
