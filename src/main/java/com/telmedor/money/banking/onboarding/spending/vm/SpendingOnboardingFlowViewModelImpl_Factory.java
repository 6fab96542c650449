/*
 * Builds SpendingOnboardingFlowViewModelImpl for Dagger from three dependencies: banking
 * disclosures, wallet bank accounts and the earned wage access offering. create() stores one
 * Provider for each. Each get() resolves all three and passes them to newInstance(), which calls
 * the constructor directly. The argument order must match the constructor in every one of these
 * methods, because the values are passed by position.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpendingOnboardingFlowViewModelImpl_Factory implements Factory<SpendingOnboardingFlowViewModelImpl> {
  /**
   * Providers are kept unresolved, so each get() asks them again. Whether that gives a new or a
   * shared instance is up to the provider.
   */
  private final Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider;

  private final Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider;

  private SpendingOnboardingFlowViewModelImpl_Factory(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider) {
    this.getDisclosuresProvider = getDisclosuresProvider;
    this.getWalletBankAccountsProvider = getWalletBankAccountsProvider;
    this.getEarnedWageAccessOfferingProvider = getEarnedWageAccessOfferingProvider;
  }

  @Override
  public SpendingOnboardingFlowViewModelImpl get() {
    // Resolves the providers in constructor order. If any provider fails, the view model is not
    // built.
    return newInstance(getDisclosuresProvider.get(), getWalletBankAccountsProvider.get(), getEarnedWageAccessOfferingProvider.get());
  }

  public static SpendingOnboardingFlowViewModelImpl_Factory create(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<GetWalletBankAccountsUseCase> getWalletBankAccountsProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider) {
    return new SpendingOnboardingFlowViewModelImpl_Factory(getDisclosuresProvider, getWalletBankAccountsProvider, getEarnedWageAccessOfferingProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved. get() also ends here.
   */
  public static SpendingOnboardingFlowViewModelImpl newInstance(
      GetConsumerBankingDisclosuresUseCase getConsumerBankingDisclosuresUseCase,
      GetWalletBankAccountsUseCase getWalletBankAccountsUseCase,
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessOfferingUseCase) {
    return new SpendingOnboardingFlowViewModelImpl(getConsumerBankingDisclosuresUseCase, getWalletBankAccountsUseCase, getEarnedWageAccessOfferingUseCase);
  }
}
