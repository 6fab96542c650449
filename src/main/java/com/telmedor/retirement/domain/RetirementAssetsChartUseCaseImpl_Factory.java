/*
 * Dagger factory that builds a RetirementAssetsChartUseCaseImpl from a RetirementRepository.
 * create() captures the repository provider, and each get() resolves it and passes the result to
 * newInstance.
 */
package com.telmedor.retirement.domain;

import com.telmedor.retirement.model.RetirementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetirementAssetsChartUseCaseImpl_Factory implements Factory<RetirementAssetsChartUseCaseImpl> {
  private final Provider<RetirementRepository> repositoryProvider;

  private RetirementAssetsChartUseCaseImpl_Factory(Provider<RetirementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetirementAssetsChartUseCaseImpl get() {
    // The provider is resolved on every get(), so whether the repository is shared depends on how
    // that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RetirementAssetsChartUseCaseImpl_Factory create(
      Provider<RetirementRepository> repositoryProvider) {
    return new RetirementAssetsChartUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static RetirementAssetsChartUseCaseImpl newInstance(RetirementRepository repository) {
    return new RetirementAssetsChartUseCaseImpl(repository);
  }
}
