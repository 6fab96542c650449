/*
 * Builds an EarnedWageAccessTransactionDetailViewModel for Dagger. Each get call takes a
 * GetTransactionUseCase from the stored provider and passes it through newInstance to the
 * constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already hold a use case.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnedWageAccessTransactionDetailViewModel_Factory implements Factory<EarnedWageAccessTransactionDetailViewModel> {
  private final Provider<GetTransactionUseCase> getTransactionProvider;

  private EarnedWageAccessTransactionDetailViewModel_Factory(
      Provider<GetTransactionUseCase> getTransactionProvider) {
    this.getTransactionProvider = getTransactionProvider;
  }

  @Override
  public EarnedWageAccessTransactionDetailViewModel get() {
    // The provider is asked again on every call, so each call returns a new view model. Whether
    // the use case is shared or fresh depends on that provider's scope.
    return newInstance(getTransactionProvider.get());
  }

  public static EarnedWageAccessTransactionDetailViewModel_Factory create(
      Provider<GetTransactionUseCase> getTransactionProvider) {
    return new EarnedWageAccessTransactionDetailViewModel_Factory(getTransactionProvider);
  }

  public static EarnedWageAccessTransactionDetailViewModel newInstance(
      GetTransactionUseCase getTransactionUseCase) {
    return new EarnedWageAccessTransactionDetailViewModel(getTransactionUseCase);
  }
}
