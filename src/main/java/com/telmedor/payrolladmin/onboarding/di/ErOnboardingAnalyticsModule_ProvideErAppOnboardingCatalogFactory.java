/*
 * Exposes the EmployerErAppOnboardingCatalog returned by the ErOnboardingAnalyticsModule singleton
 * as a Dagger factory. The factory holds no state, so create hands out one shared instance from
 * the holder class.
 */
package com.telmedor.payrolladmin.onboarding.di;

import com.telmedor.payrolladmin.onboarding.catalog.EmployerErAppOnboardingCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErOnboardingAnalyticsModule_ProvideErAppOnboardingCatalogFactory implements Factory<EmployerErAppOnboardingCatalog> {
  @Override
  public EmployerErAppOnboardingCatalog get() {
    return provideErAppOnboardingCatalog();
  }

  public static ErOnboardingAnalyticsModule_ProvideErAppOnboardingCatalogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmployerErAppOnboardingCatalog provideErAppOnboardingCatalog() {
    // checkNotNullFromProvides throws if the module method returns null, so a null catalog fails
    // here at injection time and not later where it is used.
    return Preconditions.checkNotNullFromProvides(ErOnboardingAnalyticsModule.INSTANCE.provideErAppOnboardingCatalog());
  }

  private static final class InstanceHolder {
    static final ErOnboardingAnalyticsModule_ProvideErAppOnboardingCatalogFactory INSTANCE = new ErOnboardingAnalyticsModule_ProvideErAppOnboardingCatalogFactory();
  }
}
