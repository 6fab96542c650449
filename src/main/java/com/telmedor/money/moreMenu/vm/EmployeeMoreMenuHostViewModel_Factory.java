/*
 * Builds EmployeeMoreMenuHostViewModel objects for Dagger from five dependencies: a more-menu
 * feature provider, the more-menu catalog, and three referral use cases covering referral data,
 * spending referral data and spending referral program eligibility. create records one provider
 * per dependency. get pulls a current value from every provider and builds a new view model
 * through newInstance. Nothing is cached, so each get call yields a distinct view model with
 * freshly requested dependencies.
 */
package com.telmedor.money.moreMenu.vm;

import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog;
import com.telmedor.money.moreMenu.data.MoreMenuFeatureProvider;
import com.telmedor.referral.domain.GetReferralDataUseCase;
import com.telmedor.referral.domain.GetSpendingReferralDataUseCase;
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployeeMoreMenuHostViewModel_Factory implements Factory<EmployeeMoreMenuHostViewModel> {
  private final Provider<MoreMenuFeatureProvider> moreMenuFeatureProvider;

  private final Provider<MobileMenuMoreCatalog> moreCatalogProvider;

  private final Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider;

  private final Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider;

  private final Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private EmployeeMoreMenuHostViewModel_Factory(
      Provider<MoreMenuFeatureProvider> moreMenuFeatureProvider,
      Provider<MobileMenuMoreCatalog> moreCatalogProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider,
      Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider,
      Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider) {
    this.moreMenuFeatureProvider = moreMenuFeatureProvider;
    this.moreCatalogProvider = moreCatalogProvider;
    this.getReferralDataUseCaseProvider = getReferralDataUseCaseProvider;
    this.getSpendingReferralDataUseCaseProvider = getSpendingReferralDataUseCaseProvider;
    this.getSpendingReferralProgramEligibilityUseCaseProvider = getSpendingReferralProgramEligibilityUseCaseProvider;
  }

  @Override
  public EmployeeMoreMenuHostViewModel get() {
    // Values are requested in the constructor's parameter order: feature provider, catalog,
    // referral data, spending referral data, then eligibility. Every provider is read on every
    // call, even when the values from an earlier call would still serve.
    return newInstance(moreMenuFeatureProvider.get(), moreCatalogProvider.get(), getReferralDataUseCaseProvider.get(), getSpendingReferralDataUseCaseProvider.get(), getSpendingReferralProgramEligibilityUseCaseProvider.get());
  }

  /**
   * None of the providers is read here. Each one is first read when get runs.
   */
  public static EmployeeMoreMenuHostViewModel_Factory create(
      Provider<MoreMenuFeatureProvider> moreMenuFeatureProvider,
      Provider<MobileMenuMoreCatalog> moreCatalogProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider,
      Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider,
      Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider) {
    return new EmployeeMoreMenuHostViewModel_Factory(moreMenuFeatureProvider, moreCatalogProvider, getReferralDataUseCaseProvider, getSpendingReferralDataUseCaseProvider, getSpendingReferralProgramEligibilityUseCaseProvider);
  }

  /**
   * get builds its view model through this method. It can also be called directly with
   * dependencies that were already built, without going through the providers.
   */
  public static EmployeeMoreMenuHostViewModel newInstance(
      MoreMenuFeatureProvider moreMenuFeatureProvider, MobileMenuMoreCatalog moreCatalog,
      GetReferralDataUseCase getReferralDataUseCase,
      GetSpendingReferralDataUseCase getSpendingReferralDataUseCase,
      GetSpendingReferralProgramEligibilityUseCase getSpendingReferralProgramEligibilityUseCase) {
    return new EmployeeMoreMenuHostViewModel(moreMenuFeatureProvider, moreCatalog, getReferralDataUseCase, getSpendingReferralDataUseCase, getSpendingReferralProgramEligibilityUseCase);
  }
}
