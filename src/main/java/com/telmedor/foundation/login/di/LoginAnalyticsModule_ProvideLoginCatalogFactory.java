/*
 * Supplies a LoginCatalog to the Dagger graph. Each get() call takes the current analytics object
 * from its provider and passes it to the module's provideLoginCatalog, and a null result is
 * rejected.
 */
package com.telmedor.foundation.login.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.login.catalog.login.LoginCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginAnalyticsModule_ProvideLoginCatalogFactory implements Factory<LoginCatalog> {
  /**
   * This provider is resolved again on every get() call. The factory keeps no reference to the
   * catalog it returns.
   */
  private final Provider<IGustoAnalytics> analyticsProvider;

  private LoginAnalyticsModule_ProvideLoginCatalogFactory(
      Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginCatalog get() {
    return provideLoginCatalog(analyticsProvider.get());
  }

  public static LoginAnalyticsModule_ProvideLoginCatalogFactory create(
      Provider<IGustoAnalytics> analyticsProvider) {
    return new LoginAnalyticsModule_ProvideLoginCatalogFactory(analyticsProvider);
  }

  public static LoginCatalog provideLoginCatalog(IGustoAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(LoginAnalyticsModule.INSTANCE.provideLoginCatalog(analytics));
  }
}
