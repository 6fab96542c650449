/*
 * Dagger factory producing RetirementDashboardUseCaseImpl. create() stores a RetirementRepository
 * provider, and get() resolves it on each call before delegating to newInstance.
 */
package com.telmedor.retirement.domain;

import com.telmedor.retirement.model.RetirementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetirementDashboardUseCaseImpl_Factory implements Factory<RetirementDashboardUseCaseImpl> {
  private final Provider<RetirementRepository> repositoryProvider;

  private RetirementDashboardUseCaseImpl_Factory(Provider<RetirementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetirementDashboardUseCaseImpl get() {
    // A new use case object is constructed on every call; only the repository may be shared,
    // depending on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static RetirementDashboardUseCaseImpl_Factory create(
      Provider<RetirementRepository> repositoryProvider) {
    return new RetirementDashboardUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and need no provider.
   */
  public static RetirementDashboardUseCaseImpl newInstance(RetirementRepository repository) {
    return new RetirementDashboardUseCaseImpl(repository);
  }
}
