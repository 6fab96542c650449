/*
 * Supplies GetConsumerBankingCustomerGoalAccountsUseCaseImpl instances through Dagger's Factory
 * interface, pairing one repository provider with a static constructor wrapper.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConsumerBankingCustomerGoalAccountsUseCaseImpl_Factory implements Factory<GetConsumerBankingCustomerGoalAccountsUseCaseImpl> {
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private GetConsumerBankingCustomerGoalAccountsUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConsumerBankingCustomerGoalAccountsUseCaseImpl get() {
    // Resolves the provider on each call, then delegates to newInstance so both paths build the
    // object the same way.
    return newInstance(repoProvider.get());
  }

  public static GetConsumerBankingCustomerGoalAccountsUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new GetConsumerBankingCustomerGoalAccountsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, skipping the provider.
   */
  public static GetConsumerBankingCustomerGoalAccountsUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    return new GetConsumerBankingCustomerGoalAccountsUseCaseImpl(repo);
  }
}
