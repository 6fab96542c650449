/*
 * Creates ConsumerBankingAccountsUseCaseImpl objects for Dagger: get resolves the
 * ConsumerBankingAccountsRepository provider and passes the result through newInstance to the
 * constructor, producing a new use case per call.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerBankingAccountsUseCaseImpl_Factory implements Factory<ConsumerBankingAccountsUseCaseImpl> {
  private final Provider<ConsumerBankingAccountsRepository> repoProvider;

  private ConsumerBankingAccountsUseCaseImpl_Factory(
      Provider<ConsumerBankingAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * No caching here, so two calls yield two distinct use case objects whether or not they share
   * one repository.
   */
  @Override
  public ConsumerBankingAccountsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static ConsumerBankingAccountsUseCaseImpl_Factory create(
      Provider<ConsumerBankingAccountsRepository> repoProvider) {
    return new ConsumerBankingAccountsUseCaseImpl_Factory(repoProvider);
  }

  public static ConsumerBankingAccountsUseCaseImpl newInstance(
      ConsumerBankingAccountsRepository consumerBankingAccountsRepository) {
    return new ConsumerBankingAccountsUseCaseImpl(consumerBankingAccountsRepository);
  }
}
