/*
 * Builds GetInternalSpendingAccountUseCaseImpl objects from a ConsumerBankingAccountsRepository
 * provider, using the same create, get and newInstance pattern as the other use case factories.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInternalSpendingAccountUseCaseImpl_Factory implements Factory<GetInternalSpendingAccountUseCaseImpl> {
  private final Provider<ConsumerBankingAccountsRepository> repoProvider;

  private GetInternalSpendingAccountUseCaseImpl_Factory(
      Provider<ConsumerBankingAccountsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetInternalSpendingAccountUseCaseImpl get() {
    // Each call resolves the provider anew and constructs a new use case.
    return newInstance(repoProvider.get());
  }

  public static GetInternalSpendingAccountUseCaseImpl_Factory create(
      Provider<ConsumerBankingAccountsRepository> repoProvider) {
    return new GetInternalSpendingAccountUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Static constructor wrapper usable without a factory, for example when the repository is
   * already in hand.
   */
  public static GetInternalSpendingAccountUseCaseImpl newInstance(
      ConsumerBankingAccountsRepository repo) {
    return new GetInternalSpendingAccountUseCaseImpl(repo);
  }
}
