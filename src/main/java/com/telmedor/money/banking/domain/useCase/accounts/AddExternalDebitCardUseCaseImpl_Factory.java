/*
 * Builds AddExternalDebitCardUseCaseImpl objects for Dagger: get() pulls a repository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddExternalDebitCardUseCaseImpl_Factory implements Factory<AddExternalDebitCardUseCaseImpl> {
  /**
   * Held unresolved, so the repository is fetched only when get() runs and not when the factory is
   * built.
   */
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  private AddExternalDebitCardUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddExternalDebitCardUseCaseImpl get() {
    // Every call constructs a new use case object; whether the repository is shared depends on
    // what the provider returns.
    return newInstance(repoProvider.get());
  }

  public static AddExternalDebitCardUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new AddExternalDebitCardUseCaseImpl_Factory(repoProvider);
  }

  public static AddExternalDebitCardUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    return new AddExternalDebitCardUseCaseImpl(repo);
  }
}
