/*
 * Supplies ConsumerBankingProgramDetailsUseCaseImpl objects to Dagger, building each one from a
 * ConsumerBankingProgramDetailsRepository fetched from the held provider when get runs.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerBankingProgramDetailsUseCaseImpl_Factory implements Factory<ConsumerBankingProgramDetailsUseCaseImpl> {
  /**
   * GetConsumerBankingDisclosuresUseCaseImpl_Factory takes this same repository type, and whether
   * both receive one instance depends on the provider binding.
   */
  private final Provider<ConsumerBankingProgramDetailsRepository> repoProvider;

  private ConsumerBankingProgramDetailsUseCaseImpl_Factory(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ConsumerBankingProgramDetailsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static ConsumerBankingProgramDetailsUseCaseImpl_Factory create(
      Provider<ConsumerBankingProgramDetailsRepository> repoProvider) {
    return new ConsumerBankingProgramDetailsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Lets callers that already own a repository build the use case without a provider, and get
   * routes through here too, so both paths construct the same way.
   */
  public static ConsumerBankingProgramDetailsUseCaseImpl newInstance(
      ConsumerBankingProgramDetailsRepository consumerBankingProgramDetailsRepository) {
    return new ConsumerBankingProgramDetailsUseCaseImpl(consumerBankingProgramDetailsRepository);
  }
}
