/*
 * Builds GetInternalBenefitsUseCaseImpl objects: get pulls a BenefitsRepository from the stored
 * provider and hands it to newInstance, which callers already holding a repository can also call
 * directly.
 */
package com.telmedor.benefits.domain;

import com.telmedor.benefits.model.BenefitsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInternalBenefitsUseCaseImpl_Factory implements Factory<GetInternalBenefitsUseCaseImpl> {
  private final Provider<BenefitsRepository> repositoryProvider;

  private GetInternalBenefitsUseCaseImpl_Factory(Provider<BenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInternalBenefitsUseCaseImpl get() {
    // Every call constructs a new use case. Whether the repository is shared between those use
    // cases is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetInternalBenefitsUseCaseImpl_Factory create(
      Provider<BenefitsRepository> repositoryProvider) {
    return new GetInternalBenefitsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetInternalBenefitsUseCaseImpl newInstance(BenefitsRepository repository) {
    return new GetInternalBenefitsUseCaseImpl(repository);
  }
}
