/*
 * Builds TermsAndAgreementsScreenViewModelImpl, which needs two values known only at call time,
 * the onboarding source and the product type, along with four injected dependencies. create()
 * stores a Provider for each injected dependency. get(source, productType) combines the caller's
 * values with freshly resolved providers and passes all six to newInstance(). The class does not
 * implement a no-argument Factory, so TermsAndAgreementsScreenViewModelImpl_Factory_Impl reaches
 * it by forwarding create(source, productType) here.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource;
import com.telmedor.money.banking.domain.useCase.OnboardCustomerToODPUseCase;
import com.telmedor.money.banking.domain.useCase.OnboardCustomerUseCase;
import com.telmedor.money.banking.domain.useCase.TermsAndAgreementsUseCase;
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalytics;
import com.telmedor.money.enrollment.model.BankingProductTypeDomain;

import dagger.internal.Provider;

public final class TermsAndAgreementsScreenViewModelImpl_Factory {
  /**
   * The four providers supply terms retrieval, customer onboarding, onboarding to ODP and the
   * related analytics. Each one is resolved again on every get().
   */
  private final Provider<TermsAndAgreementsUseCase> getTermsAndAgreementsProvider;

  private final Provider<OnboardCustomerUseCase> onboardCustomerToSpendingAccountProvider;

  private final Provider<OnboardCustomerToODPUseCase> onboardCustomerToODPProvider;

  private final Provider<ODPExternalAccountOnboardingAnalytics> odpExternalAccountOnboardingAnalyticsProvider;

  private TermsAndAgreementsScreenViewModelImpl_Factory(
      Provider<TermsAndAgreementsUseCase> getTermsAndAgreementsProvider,
      Provider<OnboardCustomerUseCase> onboardCustomerToSpendingAccountProvider,
      Provider<OnboardCustomerToODPUseCase> onboardCustomerToODPProvider,
      Provider<ODPExternalAccountOnboardingAnalytics> odpExternalAccountOnboardingAnalyticsProvider) {
    this.getTermsAndAgreementsProvider = getTermsAndAgreementsProvider;
    this.onboardCustomerToSpendingAccountProvider = onboardCustomerToSpendingAccountProvider;
    this.onboardCustomerToODPProvider = onboardCustomerToODPProvider;
    this.odpExternalAccountOnboardingAnalyticsProvider = odpExternalAccountOnboardingAnalyticsProvider;
  }

  /**
   * source and productType are passed through without checks, so any value, null included, reaches
   * the constructor unchanged.
   */
  public TermsAndAgreementsScreenViewModelImpl get(
      BankingProductOnboardingSource source,
      BankingProductTypeDomain productType) {
    // Caller values go first, then the providers in field order. This order must match
    // newInstance() and the constructor, because every argument is positional.
    return newInstance(source, productType, getTermsAndAgreementsProvider.get(), onboardCustomerToSpendingAccountProvider.get(), onboardCustomerToODPProvider.get(), odpExternalAccountOnboardingAnalyticsProvider.get());
  }

  public static TermsAndAgreementsScreenViewModelImpl_Factory create(
      Provider<TermsAndAgreementsUseCase> getTermsAndAgreementsProvider,
      Provider<OnboardCustomerUseCase> onboardCustomerToSpendingAccountProvider,
      Provider<OnboardCustomerToODPUseCase> onboardCustomerToODPProvider,
      Provider<ODPExternalAccountOnboardingAnalytics> odpExternalAccountOnboardingAnalyticsProvider) {
    return new TermsAndAgreementsScreenViewModelImpl_Factory(getTermsAndAgreementsProvider, onboardCustomerToSpendingAccountProvider, onboardCustomerToODPProvider, odpExternalAccountOnboardingAnalyticsProvider);
  }

  /**
   * Static path that builds the view model from values that are already resolved, with no
   * providers involved. get() also ends here.
   */
  public static TermsAndAgreementsScreenViewModelImpl newInstance(
      BankingProductOnboardingSource source, BankingProductTypeDomain productType,
      TermsAndAgreementsUseCase getTermsAndAgreementsUseCase,
      OnboardCustomerUseCase onboardCustomerToSpendingAccountUseCase,
      OnboardCustomerToODPUseCase onboardCustomerToODPUseCase,
      ODPExternalAccountOnboardingAnalytics odpExternalAccountOnboardingAnalytics) {
    return new TermsAndAgreementsScreenViewModelImpl(source, productType, getTermsAndAgreementsUseCase, onboardCustomerToSpendingAccountUseCase, onboardCustomerToODPUseCase, odpExternalAccountOnboardingAnalytics);
  }
}
