/*
 * Produces GetBankingProductOnboardingStatusUseCaseImpl objects backed by a
 * ConsumerBankingProgramDetailsRepository. create captures the repository provider, and get
 * resolves it and calls newInstance, returning a separate use case object on each call.
 */
package com.telmedor.money.banking.domain.useCase.employee;

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankingProductOnboardingStatusUseCaseImpl_Factory implements Factory<GetBankingProductOnboardingStatusUseCaseImpl> {
  private final Provider<ConsumerBankingProgramDetailsRepository> repoProvider;

  private GetBankingProductOnboardingStatusUseCaseImpl_Factory(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetBankingProductOnboardingStatusUseCaseImpl get() {
    // The repository is looked up here, at get time, not when the factory is created, so the
    // provider only has to be able to supply a repository by the first get.
    return newInstance(repoProvider.get());
  }

  public static GetBankingProductOnboardingStatusUseCaseImpl_Factory create(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    return new GetBankingProductOnboardingStatusUseCaseImpl_Factory(repoProvider);
  }

  public static GetBankingProductOnboardingStatusUseCaseImpl newInstance(
      ConsumerBankingProgramDetailsRepository repo) {
    return new GetBankingProductOnboardingStatusUseCaseImpl(repo);
  }
}
