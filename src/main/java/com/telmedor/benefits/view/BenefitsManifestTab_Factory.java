/*
 * Builds BenefitsManifestTab objects, passing a BenefitsCatalog from the stored provider through
 * newInstance into the tab's constructor.
 */
package com.telmedor.benefits.view;

import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BenefitsManifestTab_Factory implements Factory<BenefitsManifestTab> {
  private final Provider<BenefitsCatalog> benefitsCatalogProvider;

  private BenefitsManifestTab_Factory(Provider<BenefitsCatalog> benefitsCatalogProvider) {
    this.benefitsCatalogProvider = benefitsCatalogProvider;
  }

  @Override
  public BenefitsManifestTab get() {
    // Each call makes a new tab and asks the provider for a catalog again; the factory keeps
    // neither.
    return newInstance(benefitsCatalogProvider.get());
  }

  public static BenefitsManifestTab_Factory create(
      Provider<BenefitsCatalog> benefitsCatalogProvider) {
    return new BenefitsManifestTab_Factory(benefitsCatalogProvider);
  }

  public static BenefitsManifestTab newInstance(BenefitsCatalog benefitsCatalog) {
    return new BenefitsManifestTab(benefitsCatalog);
  }
}
