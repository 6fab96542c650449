/*
 * Builds DepositToSpendingSelectionScreenViewModelImpl instances from four use cases: disclosures,
 * premium offering, internal spending account and sending a full paycheck to an account. The
 * factory holds one provider per dependency; get() resolves all four in a fixed order and passes
 * them to newInstance, which calls the view model's constructor directly. create() is the only way
 * to make a factory, as the constructor is private.
 */
package com.telmedor.money.banking.directDeposit.vm;

import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepositToSpendingSelectionScreenViewModelImpl_Factory implements Factory<DepositToSpendingSelectionScreenViewModelImpl> {
  /**
   * Providers are kept unresolved, so no use case is created until get() runs.
   */
  private final Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider;

  private final Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider;

  private final Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider;

  private final Provider<SendFullPaycheckToAccountUseCase> sendFullPaycheckToAccountProvider;

  private DepositToSpendingSelectionScreenViewModelImpl_Factory(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider,
      Provider<SendFullPaycheckToAccountUseCase> sendFullPaycheckToAccountProvider) {
    this.getDisclosuresProvider = getDisclosuresProvider;
    this.getPremiumProvider = getPremiumProvider;
    this.getSpendingAccountProvider = getSpendingAccountProvider;
    this.sendFullPaycheckToAccountProvider = sendFullPaycheckToAccountProvider;
  }

  @Override
  public DepositToSpendingSelectionScreenViewModelImpl get() {
    // Providers are resolved left to right, disclosures first, on every call, so each get() yields
    // a new view model; the use cases it receives are new or shared as their own bindings decide.
    return newInstance(getDisclosuresProvider.get(), getPremiumProvider.get(), getSpendingAccountProvider.get(), sendFullPaycheckToAccountProvider.get());
  }

  public static DepositToSpendingSelectionScreenViewModelImpl_Factory create(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider,
      Provider<SendFullPaycheckToAccountUseCase> sendFullPaycheckToAccountProvider) {
    return new DepositToSpendingSelectionScreenViewModelImpl_Factory(getDisclosuresProvider, getPremiumProvider, getSpendingAccountProvider, sendFullPaycheckToAccountProvider);
  }

  /**
   * Argument order must match the view model constructor's parameters; the four types differ, so a
   * swap would fail to compile rather than mix up dependencies.
   */
  public static DepositToSpendingSelectionScreenViewModelImpl newInstance(
      GetConsumerBankingDisclosuresUseCase getDisclosures, GetPremiumCustomerOfferingUseCase getPremium,
      GetInternalSpendingAccountUseCase getSpendingAccount,
      SendFullPaycheckToAccountUseCase sendFullPaycheckToAccount) {
    return new DepositToSpendingSelectionScreenViewModelImpl(getDisclosures, getPremium, getSpendingAccount, sendFullPaycheckToAccount);
  }
}
