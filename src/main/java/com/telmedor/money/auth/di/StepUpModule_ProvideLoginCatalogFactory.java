/*
 * Supplies a LoginCatalog by fetching an IGustoAnalytics from the injected provider and passing it
 * to StepUpModule.INSTANCE.provideLoginCatalog. Nothing is stored between calls, so each get()
 * asks the module again. The static provideLoginCatalog takes the same path for callers that
 * already hold an analytics instance.
 */
package com.telmedor.money.auth.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.login.catalog.login.LoginCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StepUpModule_ProvideLoginCatalogFactory implements Factory<LoginCatalog> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private StepUpModule_ProvideLoginCatalogFactory(Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginCatalog get() {
    return provideLoginCatalog(analyticsProvider.get());
  }

  public static StepUpModule_ProvideLoginCatalogFactory create(
      Provider<IGustoAnalytics> analyticsProvider) {
    return new StepUpModule_ProvideLoginCatalogFactory(analyticsProvider);
  }

  public static LoginCatalog provideLoginCatalog(IGustoAnalytics analytics) {
    // Throws NullPointerException if the module returns null, so a null catalog is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(StepUpModule.INSTANCE.provideLoginCatalog(analytics));
  }
}
