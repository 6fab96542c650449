/*
 * Constructs UpdateContractorPaycheckDistributionUseCaseImpl for Dagger from a
 * PaycheckSplitterRepository. create keeps the provider. get resolves it on each call and forwards
 * it to newInstance, which invokes the constructor directly.
 */
package com.telmedor.paychecksplitter.usecase;

import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateContractorPaycheckDistributionUseCaseImpl_Factory implements Factory<UpdateContractorPaycheckDistributionUseCaseImpl> {
  private final Provider<PaycheckSplitterRepository> repositoryProvider;

  private UpdateContractorPaycheckDistributionUseCaseImpl_Factory(
      Provider<PaycheckSplitterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateContractorPaycheckDistributionUseCaseImpl get() {
    // Each get returns a new use case, though the repository inside may be shared depending on how
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContractorPaycheckDistributionUseCaseImpl_Factory create(
      Provider<PaycheckSplitterRepository> repositoryProvider) {
    return new UpdateContractorPaycheckDistributionUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateContractorPaycheckDistributionUseCaseImpl newInstance(
      PaycheckSplitterRepository repository) {
    return new UpdateContractorPaycheckDistributionUseCaseImpl(repository);
  }
}
