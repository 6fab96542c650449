/*
 * Wires GetExternalDebitCardEncryptionPublicKeyUseCaseImpl into Dagger: create() wraps a
 * repository provider, and each get() resolves it and calls the use case constructor through
 * newInstance.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExternalDebitCardEncryptionPublicKeyUseCaseImpl_Factory implements Factory<GetExternalDebitCardEncryptionPublicKeyUseCaseImpl> {
  /**
   * The factory's only state, final and set once in the constructor.
   */
  private final Provider<FinancialProductsConnectedAccountsRepository> repoProvider;

  private GetExternalDebitCardEncryptionPublicKeyUseCaseImpl_Factory(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetExternalDebitCardEncryptionPublicKeyUseCaseImpl get() {
    // Nothing is cached here, so two calls yield two distinct use case objects, though both may
    // receive the same repository if the provider returns a shared one.
    return newInstance(repoProvider.get());
  }

  public static GetExternalDebitCardEncryptionPublicKeyUseCaseImpl_Factory create(
      Provider<FinancialProductsConnectedAccountsRepository> repoProvider) {
    return new GetExternalDebitCardEncryptionPublicKeyUseCaseImpl_Factory(repoProvider);
  }

  public static GetExternalDebitCardEncryptionPublicKeyUseCaseImpl newInstance(
      FinancialProductsConnectedAccountsRepository repo) {
    return new GetExternalDebitCardEncryptionPublicKeyUseCaseImpl(repo);
  }
}
