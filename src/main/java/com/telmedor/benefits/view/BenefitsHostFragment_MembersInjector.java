/*
 * Sets the benefitsCatalog field on a BenefitsHostFragment. The value comes either from the stored
 * provider when injectMembers runs, or straight from the caller through injectBenefitsCatalog.
 */
package com.telmedor.benefits.view;

import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BenefitsHostFragment_MembersInjector implements MembersInjector<BenefitsHostFragment> {
  private final Provider<BenefitsCatalog> benefitsCatalogProvider;

  private BenefitsHostFragment_MembersInjector(
      Provider<BenefitsCatalog> benefitsCatalogProvider) {
    this.benefitsCatalogProvider = benefitsCatalogProvider;
  }

  @Override
  public void injectMembers(BenefitsHostFragment instance) {
    injectBenefitsCatalog(instance, benefitsCatalogProvider.get());
  }

  public static MembersInjector<BenefitsHostFragment> create(
      Provider<BenefitsCatalog> benefitsCatalogProvider) {
    return new BenefitsHostFragment_MembersInjector(benefitsCatalogProvider);
  }

  public static void injectBenefitsCatalog(BenefitsHostFragment instance,
      BenefitsCatalog benefitsCatalog) {
    // Assigns the field directly, so the field must stay non-private and reachable from this
    // package. Any value already there is replaced.
    instance.benefitsCatalog = benefitsCatalog;
  }
}
