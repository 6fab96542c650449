/*
 * Hands Dagger new GetWalletBankAccountsUseCaseImpl objects, each built around a repository
 * obtained from the stored connected-accounts provider.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWalletBankAccountsUseCaseImpl_Factory implements Factory<GetWalletBankAccountsUseCaseImpl> {
  /**
   * Kept as a provider rather than a repository so resolution is deferred until get().
   */
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  private GetWalletBankAccountsUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetWalletBankAccountsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetWalletBankAccountsUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new GetWalletBankAccountsUseCaseImpl_Factory(repoProvider);
  }

  public static GetWalletBankAccountsUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    // Direct constructor call; get() routes through here as well, so changes to construction
    // belong in this one place.
    return new GetWalletBankAccountsUseCaseImpl(repo);
  }
}
