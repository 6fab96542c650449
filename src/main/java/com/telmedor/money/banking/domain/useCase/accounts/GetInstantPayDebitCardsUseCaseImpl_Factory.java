/*
 * Produces GetInstantPayDebitCardsUseCaseImpl instances on demand, taking its single dependency,
 * the connected-accounts repository, from a Dagger provider.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInstantPayDebitCardsUseCaseImpl_Factory implements Factory<GetInstantPayDebitCardsUseCaseImpl> {
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  private GetInstantPayDebitCardsUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetInstantPayDebitCardsUseCaseImpl get() {
    // The provider's get() runs first, so any failure resolving the repository surfaces before the
    // use case is constructed.
    return newInstance(repoProvider.get());
  }

  /**
   * Public entry point for building the factory; the private constructor forces callers through
   * here.
   */
  public static GetInstantPayDebitCardsUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new GetInstantPayDebitCardsUseCaseImpl_Factory(repoProvider);
  }

  public static GetInstantPayDebitCardsUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    return new GetInstantPayDebitCardsUseCaseImpl(repo);
  }
}
