/*
 * Supplies GetConsumerBankingDisclosuresUseCaseImpl objects to Dagger: each get resolves a
 * ConsumerBankingProgramDetailsRepository from the stored provider and passes it to the
 * constructor through newInstance.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConsumerBankingDisclosuresUseCaseImpl_Factory implements Factory<GetConsumerBankingDisclosuresUseCaseImpl> {
  /**
   * Holds the same repository type that ConsumerBankingProgramDetailsUseCaseImpl_Factory takes.
   */
  private final Provider<ConsumerBankingProgramDetailsRepository> repoProvider;

  private GetConsumerBankingDisclosuresUseCaseImpl_Factory(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The provider is queried on each call, so its binding scope decides whether separate use cases
   * end up sharing one repository.
   */
  @Override
  public GetConsumerBankingDisclosuresUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetConsumerBankingDisclosuresUseCaseImpl_Factory create(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    return new GetConsumerBankingDisclosuresUseCaseImpl_Factory(repoProvider);
  }

  public static GetConsumerBankingDisclosuresUseCaseImpl newInstance(
      ConsumerBankingProgramDetailsRepository consumerBankingProgramDetailsRepository) {
    return new GetConsumerBankingDisclosuresUseCaseImpl(consumerBankingProgramDetailsRepository);
  }
}
