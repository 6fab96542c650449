/*
 * Builds EarnedWageAccessAccountOverviewViewModel instances for Dagger. create stores four
 * providers and returns a new factory. Each call to get asks every provider for a value and passes
 * the four values, in constructor order, to newInstance, which calls the view model constructor.
 * The field names differ from the types they hold: getAccountDetailsProvider supplies
 * GetRepaymentAccountUseCase, and getBankingProductsStatusProvider supplies
 * GetBankingProductOnboardingStatusUseCase.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.viewModel;

import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase;
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.transactions.GetRecentTransactionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarnedWageAccessAccountOverviewViewModel_Factory implements Factory<EarnedWageAccessAccountOverviewViewModel> {
  private final Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider;

  private final Provider<GetRepaymentAccountUseCase> getAccountDetailsProvider;

  private final Provider<GetRecentTransactionsUseCase> getRecentTransactionsProvider;

  private final Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider;

  /**
   * Private, so outside callers obtain a factory only through create, which passes the providers
   * through unchanged.
   */
  private EarnedWageAccessAccountOverviewViewModel_Factory(
      Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider,
      Provider<GetRepaymentAccountUseCase> getAccountDetailsProvider,
      Provider<GetRecentTransactionsUseCase> getRecentTransactionsProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider) {
    this.getEWAOfferingProvider = getEWAOfferingProvider;
    this.getAccountDetailsProvider = getAccountDetailsProvider;
    this.getRecentTransactionsProvider = getRecentTransactionsProvider;
    this.getBankingProductsStatusProvider = getBankingProductsStatusProvider;
  }

  @Override
  public EarnedWageAccessAccountOverviewViewModel get() {
    // Asks all four providers again on every call, so whether two overview view models share a use
    // case depends on how those providers are bound.
    return newInstance(getEWAOfferingProvider.get(), getAccountDetailsProvider.get(), getRecentTransactionsProvider.get(), getBankingProductsStatusProvider.get());
  }

  public static EarnedWageAccessAccountOverviewViewModel_Factory create(
      Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider,
      Provider<GetRepaymentAccountUseCase> getAccountDetailsProvider,
      Provider<GetRecentTransactionsUseCase> getRecentTransactionsProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider) {
    return new EarnedWageAccessAccountOverviewViewModel_Factory(getEWAOfferingProvider, getAccountDetailsProvider, getRecentTransactionsProvider, getBankingProductsStatusProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model directly, without a
   * factory or providers; the argument order must match the view model constructor.
   */
  public static EarnedWageAccessAccountOverviewViewModel newInstance(
      GetEarnedWageAccessOfferingUseCase getEWAOfferingUseCase,
      GetRepaymentAccountUseCase getAccountDetails, GetRecentTransactionsUseCase getRecentTransactions,
      GetBankingProductOnboardingStatusUseCase getBankingProductsStatus) {
    return new EarnedWageAccessAccountOverviewViewModel(getEWAOfferingUseCase, getAccountDetails, getRecentTransactions, getBankingProductsStatus);
  }
}
