/*
 * Supplies HasExistingPaycheckSplitUseCaseImpl instances to Dagger by resolving a
 * connected-accounts repository provider and passing the result to the use case constructor.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasExistingPaycheckSplitUseCaseImpl_Factory implements Factory<HasExistingPaycheckSplitUseCaseImpl> {
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  /**
   * Private; obtain instances through create().
   */
  private HasExistingPaycheckSplitUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HasExistingPaycheckSplitUseCaseImpl get() {
    // Resolves the provider on every call, so each caller receives a separately constructed use
    // case.
    return newInstance(repoProvider.get());
  }

  public static HasExistingPaycheckSplitUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new HasExistingPaycheckSplitUseCaseImpl_Factory(repoProvider);
  }

  public static HasExistingPaycheckSplitUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    // The single place the constructor is invoked, shared by get() and by any caller that already
    // has its own repository.
    return new HasExistingPaycheckSplitUseCaseImpl(repo);
  }
}
