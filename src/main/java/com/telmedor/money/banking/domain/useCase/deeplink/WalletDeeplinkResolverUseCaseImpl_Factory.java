/*
 * Builds WalletDeeplinkResolverUseCaseImpl objects from four injected providers: the earned wage
 * access offering, the internal spending account, the premium offering and the onboarding status
 * use cases. create stores the providers, and get resolves each one and hands the four results to
 * newInstance, which passes them to the constructor in the same order. Each get call yields a
 * fresh resolver; the factory itself holds no state beyond the four providers.
 */
package com.telmedor.money.banking.domain.useCase.deeplink;

import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletDeeplinkResolverUseCaseImpl_Factory implements Factory<WalletDeeplinkResolverUseCaseImpl> {
  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider;

  private final Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider;

  private final Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider;

  private final Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider;

  /**
   * Private, so create is the only way in; the four providers are stored as given and not called,
   * so building the factory does no dependency work.
   */
  private WalletDeeplinkResolverUseCaseImpl_Factory(
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider) {
    this.getEarnedWageAccessOfferingProvider = getEarnedWageAccessOfferingProvider;
    this.getSpendingAccountProvider = getSpendingAccountProvider;
    this.getPremiumOfferingProvider = getPremiumOfferingProvider;
    this.getBankingProductsStatusProvider = getBankingProductsStatusProvider;
  }

  @Override
  public WalletDeeplinkResolverUseCaseImpl get() {
    // Each provider is queried once per call, left to right, and the results map by position onto
    // newInstance's parameters; because the four parameter types all differ, putting them in the
    // wrong order would not compile.
    return newInstance(getEarnedWageAccessOfferingProvider.get(), getSpendingAccountProvider.get(), getPremiumOfferingProvider.get(), getBankingProductsStatusProvider.get());
  }

  public static WalletDeeplinkResolverUseCaseImpl_Factory create(
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumOfferingProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductsStatusProvider) {
    return new WalletDeeplinkResolverUseCaseImpl_Factory(getEarnedWageAccessOfferingProvider, getSpendingAccountProvider, getPremiumOfferingProvider, getBankingProductsStatusProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four use cases can build a
   * resolver directly.
   */
  public static WalletDeeplinkResolverUseCaseImpl newInstance(
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessOffering,
      GetInternalSpendingAccountUseCase getSpendingAccount,
      GetPremiumCustomerOfferingUseCase getPremiumOffering,
      GetBankingProductOnboardingStatusUseCase getBankingProductsStatus) {
    return new WalletDeeplinkResolverUseCaseImpl(getEarnedWageAccessOffering, getSpendingAccount, getPremiumOffering, getBankingProductsStatus);
  }
}
