/*
 * Builds PremiumOverviewForUnenrolledUserViewModelImpl for Dagger from five use-case providers.
 * create() stores the providers, and each later get() call pulls one instance from every provider
 * and hands them to newInstance(), which calls the view model constructor. newInstance() can also
 * be called directly with ready objects, skipping the providers. The five providers are held in
 * final fields and never reassigned, so one factory always draws from the same sources.
 */
package com.telmedor.money.banking.premium.hub.viewModel;

import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PremiumOverviewForUnenrolledUserViewModelImpl_Factory implements Factory<PremiumOverviewForUnenrolledUserViewModelImpl> {
  // Each field keeps a provider, not its value, so no use case is resolved until get() runs;
  // building the factory itself touches none of them.
  private final Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider;

  private final Provider<ConsumerBankingProgramDetailsUseCase> programDetailsUseCaseProvider;

  private final Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider;

  private final Provider<SendFullPaycheckToAccountUseCase> sendEntirePaycheckToAccountProvider;

  // Private so instances come only from create(); arguments are stored in the order given, with no
  // null checks.
  private PremiumOverviewForUnenrolledUserViewModelImpl_Factory(
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> programDetailsUseCaseProvider,
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<SendFullPaycheckToAccountUseCase> sendEntirePaycheckToAccountProvider) {
    this.getPremiumOfferingProvider = getPremiumOfferingProvider;
    this.getEarnedWageAccessOfferingProvider = getEarnedWageAccessOfferingProvider;
    this.programDetailsUseCaseProvider = programDetailsUseCaseProvider;
    this.getInternalSpendingAccountProvider = getInternalSpendingAccountProvider;
    this.sendEntirePaycheckToAccountProvider = sendEntirePaycheckToAccountProvider;
  }

  @Override
  public PremiumOverviewForUnenrolledUserViewModelImpl get() {
    // Java evaluates the arguments left to right, so the premium offering provider is asked first
    // and the paycheck provider last; each call yields a new view model, even if a provider hands
    // back a shared use case.
    return newInstance(getPremiumOfferingProvider.get(), getEarnedWageAccessOfferingProvider.get(), programDetailsUseCaseProvider.get(), getInternalSpendingAccountProvider.get(), sendEntirePaycheckToAccountProvider.get());
  }

  // Static entry point that only wraps the providers and resolves none of them.
  public static PremiumOverviewForUnenrolledUserViewModelImpl_Factory create(
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> programDetailsUseCaseProvider,
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<SendFullPaycheckToAccountUseCase> sendEntirePaycheckToAccountProvider) {
    return new PremiumOverviewForUnenrolledUserViewModelImpl_Factory(getPremiumOfferingProvider, getEarnedWageAccessOfferingProvider, programDetailsUseCaseProvider, getInternalSpendingAccountProvider, sendEntirePaycheckToAccountProvider);
  }

  // Argument order must match the view model constructor: premium offering, earned wage access
  // offering, program details, internal spending account, then full paycheck.
  public static PremiumOverviewForUnenrolledUserViewModelImpl newInstance(
      GetPremiumCustomerOfferingUseCase getPremiumOfferingUseCase,
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessOfferingUseCase,
      ConsumerBankingProgramDetailsUseCase programDetailsUseCase,
      GetInternalSpendingAccountUseCase getInternalSpendingAccountUseCase,
      SendFullPaycheckToAccountUseCase sendEntirePaycheckToAccountUseCase) {
    return new PremiumOverviewForUnenrolledUserViewModelImpl(getPremiumOfferingUseCase, getEarnedWageAccessOfferingUseCase, programDetailsUseCase, getInternalSpendingAccountUseCase, sendEntirePaycheckToAccountUseCase);
  }
}
