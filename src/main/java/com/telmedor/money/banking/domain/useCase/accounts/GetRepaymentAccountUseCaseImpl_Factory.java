/*
 * Assembles GetRepaymentAccountUseCaseImpl, which needs two dependencies: an accounts repository
 * and an earned wage access repository, each arriving through its own Dagger provider. get()
 * resolves both and passes them to newInstance in constructor order, so the two providers must be
 * supplied to create() in that same order.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository;
import com.telmedor.money.banking.data.EarnedWageAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRepaymentAccountUseCaseImpl_Factory implements Factory<GetRepaymentAccountUseCaseImpl> {
  private final Provider<ConsumerBankingAccountsRepository> accountsRepoProvider;

  /**
   * Second dependency; its position after accountsRepoProvider must match the parameter order of
   * create() and newInstance.
   */
  private final Provider<EarnedWageAccessRepository> earnedWageAccessRepoProvider;

  private GetRepaymentAccountUseCaseImpl_Factory(
      Provider<ConsumerBankingAccountsRepository> accountsRepoProvider,
      Provider<EarnedWageAccessRepository> earnedWageAccessRepoProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.earnedWageAccessRepoProvider = earnedWageAccessRepoProvider;
  }

  @Override
  public GetRepaymentAccountUseCaseImpl get() {
    // Argument order matters: the accounts repository goes first and the earned wage access
    // repository second, matching the use case constructor.
    return newInstance(accountsRepoProvider.get(), earnedWageAccessRepoProvider.get());
  }

  public static GetRepaymentAccountUseCaseImpl_Factory create(
      Provider<ConsumerBankingAccountsRepository> accountsRepoProvider,
      Provider<EarnedWageAccessRepository> earnedWageAccessRepoProvider) {
    return new GetRepaymentAccountUseCaseImpl_Factory(accountsRepoProvider, earnedWageAccessRepoProvider);
  }

  public static GetRepaymentAccountUseCaseImpl newInstance(
      ConsumerBankingAccountsRepository accountsRepo,
      EarnedWageAccessRepository earnedWageAccessRepo) {
    return new GetRepaymentAccountUseCaseImpl(accountsRepo, earnedWageAccessRepo);
  }
}
