/*
 * Builds a RepaymentAccountBalanceTransferViewModel for Dagger from three use cases, each held as
 * a provider. get fetches all three and hands them to the constructor through newInstance, and
 * each call yields a new view model. create wraps three providers in a new factory. newInstance
 * serves callers, such as tests, that already hold the use cases and need no providers.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.viewModel;

import com.telmedor.money.banking.domain.useCase.BankingMoneyTransferUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepaymentAccountBalanceTransferViewModel_Factory implements Factory<RepaymentAccountBalanceTransferViewModel> {
  // Storing providers rather than values means no use case is obtained until get runs. Each get
  // asks every provider again, so sharing depends on how each provider is scoped.
  private final Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider;

  private final Provider<GetRepaymentAccountUseCase> getRepaymentAccountProvider;

  private final Provider<BankingMoneyTransferUseCase> transfersProvider;

  private RepaymentAccountBalanceTransferViewModel_Factory(
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<GetRepaymentAccountUseCase> getRepaymentAccountProvider,
      Provider<BankingMoneyTransferUseCase> transfersProvider) {
    this.getInternalSpendingAccountProvider = getInternalSpendingAccountProvider;
    this.getRepaymentAccountProvider = getRepaymentAccountProvider;
    this.transfersProvider = transfersProvider;
  }

  @Override
  public RepaymentAccountBalanceTransferViewModel get() {
    // Arguments follow the constructor's order: spending account, repayment account, transfers.
    // The three types differ, so swapping two of them fails to compile rather than silently
    // misrouting a use case.
    return newInstance(getInternalSpendingAccountProvider.get(), getRepaymentAccountProvider.get(), transfersProvider.get());
  }

  public static RepaymentAccountBalanceTransferViewModel_Factory create(
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<GetRepaymentAccountUseCase> getRepaymentAccountProvider,
      Provider<BankingMoneyTransferUseCase> transfersProvider) {
    // Each create call returns a distinct factory. Two factories built from the same providers
    // still draw use cases from those same providers.
    return new RepaymentAccountBalanceTransferViewModel_Factory(getInternalSpendingAccountProvider, getRepaymentAccountProvider, transfersProvider);
  }

  public static RepaymentAccountBalanceTransferViewModel newInstance(
      GetInternalSpendingAccountUseCase getInternalSpendingAccountUseCase,
      GetRepaymentAccountUseCase getRepaymentAccountUseCase,
      BankingMoneyTransferUseCase bankingMoneyTransferUseCase) {
    return new RepaymentAccountBalanceTransferViewModel(getInternalSpendingAccountUseCase, getRepaymentAccountUseCase, bankingMoneyTransferUseCase);
  }
}
