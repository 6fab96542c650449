/*
 * Supplies the BenefitsCatalog analytics object by delegating to the AnalyticsModule singleton,
 * through one shared factory instance kept in a lazily loaded holder class.
 */
package com.telmedor.benefits.di;

import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<BenefitsCatalog> {
  @Override
  public BenefitsCatalog get() {
    return provideAnalytics();
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitsCatalog provideAnalytics() {
    // checkNotNullFromProvides throws if the module returns null, so a null catalog never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsFactory();
  }
}
