/*
 * Builds SpendingOnboardingDepositAllocationFlowViewModelImpl for Dagger from three dependencies:
 * wallet bank accounts, paid-by-check status and percentage pay split. create() stores one
 * Provider per dependency when the graph is set up. Each get() then resolves all three providers
 * and passes the values to newInstance(), which calls the constructor directly. The argument order
 * must match the constructor in get(), create() and newInstance(), because the parameters are
 * filled by position.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase;
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpendingOnboardingDepositAllocationFlowViewModelImpl_Factory implements Factory<SpendingOnboardingDepositAllocationFlowViewModelImpl> {
  /**
   * The fields hold providers rather than resolved use cases, so every get() asks each provider
   * again. Whether that gives a new or a shared use case depends on the provider's own scoping.
   */
  private final Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider;

  private final Provider<GetEmployeeIsPaidByCheckUseCase> getEmployeeIsPaidByCheckProvider;

  private final Provider<ApplyPercentagePaySplitUseCase> applyPercentageSplitProvider;

  private SpendingOnboardingDepositAllocationFlowViewModelImpl_Factory(
      Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider,
      Provider<GetEmployeeIsPaidByCheckUseCase> getEmployeeIsPaidByCheckProvider,
      Provider<ApplyPercentagePaySplitUseCase> applyPercentageSplitProvider) {
    this.getWalletBankAccountsProvider = getWalletBankAccountsProvider;
    this.getEmployeeIsPaidByCheckProvider = getEmployeeIsPaidByCheckProvider;
    this.applyPercentageSplitProvider = applyPercentageSplitProvider;
  }

  @Override
  public SpendingOnboardingDepositAllocationFlowViewModelImpl get() {
    // Resolves the providers left to right in constructor order. If any provider throws, no view
    // model is built.
    return newInstance(getWalletBankAccountsProvider.get(), getEmployeeIsPaidByCheckProvider.get(), applyPercentageSplitProvider.get());
  }

  public static SpendingOnboardingDepositAllocationFlowViewModelImpl_Factory create(
      Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider,
      Provider<GetEmployeeIsPaidByCheckUseCase> getEmployeeIsPaidByCheckProvider,
      Provider<ApplyPercentagePaySplitUseCase> applyPercentageSplitProvider) {
    return new SpendingOnboardingDepositAllocationFlowViewModelImpl_Factory(getWalletBankAccountsProvider, getEmployeeIsPaidByCheckProvider, applyPercentageSplitProvider);
  }

  /**
   * Static path that builds the view model from values that are already resolved, with no
   * providers involved. get() also ends here.
   */
  public static SpendingOnboardingDepositAllocationFlowViewModelImpl newInstance(
      GetWalletBankAccountsUseCase getWalletBankAccountsUseCase,
      GetEmployeeIsPaidByCheckUseCase getEmployeeIsPaidByCheckUseCase,
      ApplyPercentagePaySplitUseCase applyPercentagePaySplitUseCase) {
    return new SpendingOnboardingDepositAllocationFlowViewModelImpl(getWalletBankAccountsUseCase, getEmployeeIsPaidByCheckUseCase, applyPercentagePaySplitUseCase);
  }
}
