/*
 * Constructs BankingProductDisclosuresViewModel for Dagger from three providers: dispatchers, the
 * consumer banking program details use case and the instant transfer fees use case. create wraps
 * the providers, get resolves each one when it is called, and newInstance runs the constructor
 * with the values in that same order. The factory keeps only the provider references, so it can
 * build any number of view models.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase;
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankingProductDisclosuresViewModel_Factory implements Factory<BankingProductDisclosuresViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsUseCaseProvider;

  private final Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider;

  private BankingProductDisclosuresViewModel_Factory(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsUseCaseProvider,
      Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bankingProgramDetailsUseCaseProvider = bankingProgramDetailsUseCaseProvider;
    this.getInstantTransferFeesProvider = getInstantTransferFeesProvider;
  }

  /**
   * The providers are called here rather than in create, so dependencies are looked up only when a
   * view model is requested. The argument order must match the BankingProductDisclosuresViewModel
   * constructor.
   */
  @Override
  public BankingProductDisclosuresViewModel get() {
    return newInstance(dispatchersProvider.get(), bankingProgramDetailsUseCaseProvider.get(), getInstantTransferFeesProvider.get());
  }

  public static BankingProductDisclosuresViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsUseCaseProvider,
      Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider) {
    return new BankingProductDisclosuresViewModel_Factory(dispatchersProvider, bankingProgramDetailsUseCaseProvider, getInstantTransferFeesProvider);
  }

  public static BankingProductDisclosuresViewModel newInstance(DispatcherProvider dispatchers,
      ConsumerBankingProgramDetailsUseCase bankingProgramDetailsUseCase,
      GetInstantTransferFeesUseCase getInstantTransferFees) {
    return new BankingProductDisclosuresViewModel(dispatchers, bankingProgramDetailsUseCase, getInstantTransferFees);
  }
}
