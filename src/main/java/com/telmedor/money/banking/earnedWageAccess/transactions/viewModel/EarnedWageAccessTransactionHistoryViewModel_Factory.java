/*
 * Builds an EarnedWageAccessTransactionHistoryViewModel, whose constructor needs an account id
 * from the caller as well as two use cases from Dagger providers. Unlike a plain Dagger Factory,
 * this class implements no interface, and its get takes the accountId argument.
 * EarnedWageAccessTransactionHistoryViewModel_Factory_Impl calls that get to serve the view
 * model's own Factory interface.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionFiltersUseCase;
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionsForMonthUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnedWageAccessTransactionHistoryViewModel_Factory {
  private final Provider<GetTransactionsForMonthUseCase> getTransactionsProvider;

  private final Provider<GetTransactionFiltersUseCase> getFiltersProvider;

  private EarnedWageAccessTransactionHistoryViewModel_Factory(
      Provider<GetTransactionsForMonthUseCase> getTransactionsProvider,
      Provider<GetTransactionFiltersUseCase> getFiltersProvider) {
    this.getTransactionsProvider = getTransactionsProvider;
    this.getFiltersProvider = getFiltersProvider;
  }

  public EarnedWageAccessTransactionHistoryViewModel get(String accountId) {
    // The accountId is passed through unchanged and is not checked here. Both providers are
    // queried again on each call. Arguments follow the constructor's order: the id, the
    // month-transactions use case, then the filters use case.
    return newInstance(accountId, getTransactionsProvider.get(), getFiltersProvider.get());
  }

  public static EarnedWageAccessTransactionHistoryViewModel_Factory create(
      Provider<GetTransactionsForMonthUseCase> getTransactionsProvider,
      Provider<GetTransactionFiltersUseCase> getFiltersProvider) {
    return new EarnedWageAccessTransactionHistoryViewModel_Factory(getTransactionsProvider, getFiltersProvider);
  }

  // Lets a caller that already holds both use cases build the view model without going through
  // providers.
  public static EarnedWageAccessTransactionHistoryViewModel newInstance(String accountId,
      GetTransactionsForMonthUseCase getTransactionsForMonthUseCase,
      GetTransactionFiltersUseCase getTransactionFiltersUseCase) {
    return new EarnedWageAccessTransactionHistoryViewModel(accountId, getTransactionsForMonthUseCase, getTransactionFiltersUseCase);
  }
}
