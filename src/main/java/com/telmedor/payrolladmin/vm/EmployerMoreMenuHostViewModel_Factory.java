/*
 * Supplies EmployerMoreMenuHostViewModel objects to Dagger from four providers: create stores
 * them, get resolves all four on each call and passes the values to newInstance, which calls the
 * constructor, so every get yields a separate view model.
 */
package com.telmedor.payrolladmin.vm;

import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog;
import com.telmedor.money.moreMenu.data.MoreMenuFeatureProvider;
import com.telmedor.referral.domain.GetReferralDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerMoreMenuHostViewModel_Factory implements Factory<EmployerMoreMenuHostViewModel> {
  private final Provider<MoreMenuFeatureProvider> menuFeatureProvider;

  /**
   * Yields whatever String the bound base URL provider supplies; this class neither checks nor
   * alters it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<MobileMenuMoreCatalog> mobileMenuMoreCatalogProvider;

  private final Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider;

  /**
   * Private; only create builds the factory.
   */
  private EmployerMoreMenuHostViewModel_Factory(
      Provider<MoreMenuFeatureProvider> menuFeatureProvider, Provider<String> baseUrlProvider,
      Provider<MobileMenuMoreCatalog> mobileMenuMoreCatalogProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider) {
    this.menuFeatureProvider = menuFeatureProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.mobileMenuMoreCatalogProvider = mobileMenuMoreCatalogProvider;
    this.getReferralDataUseCaseProvider = getReferralDataUseCaseProvider;
  }

  @Override
  public EmployerMoreMenuHostViewModel get() {
    // Arguments are resolved left to right and must stay in newInstance's parameter order; an
    // exception from any provider stops construction.
    return newInstance(menuFeatureProvider.get(), baseUrlProvider.get(), mobileMenuMoreCatalogProvider.get(), getReferralDataUseCaseProvider.get());
  }

  public static EmployerMoreMenuHostViewModel_Factory create(
      Provider<MoreMenuFeatureProvider> menuFeatureProvider, Provider<String> baseUrlProvider,
      Provider<MobileMenuMoreCatalog> mobileMenuMoreCatalogProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider) {
    return new EmployerMoreMenuHostViewModel_Factory(menuFeatureProvider, baseUrlProvider, mobileMenuMoreCatalogProvider, getReferralDataUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved values; get routes through here so
   * construction happens in one place.
   */
  public static EmployerMoreMenuHostViewModel newInstance(MoreMenuFeatureProvider menuFeature,
      String baseUrl, MobileMenuMoreCatalog mobileMenuMoreCatalog,
      GetReferralDataUseCase getReferralDataUseCase) {
    return new EmployerMoreMenuHostViewModel(menuFeature, baseUrl, mobileMenuMoreCatalog, getReferralDataUseCase);
  }
}
