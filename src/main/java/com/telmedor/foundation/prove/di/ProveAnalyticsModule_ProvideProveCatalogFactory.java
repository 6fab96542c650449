/*
 * Supplies the ProveCatalog binding to Dagger by fetching an IGustoAnalytics from its provider and
 * passing it to provideProveCatalog on the ProveAnalyticsModule singleton. Each get call asks the
 * provider anew and calls the module method again. The static provideProveCatalog lets callers
 * that already hold an analytics object skip the provider.
 */
package com.telmedor.foundation.prove.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.prove.catalog.ProveCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProveAnalyticsModule_ProvideProveCatalogFactory implements Factory<ProveCatalog> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private ProveAnalyticsModule_ProvideProveCatalogFactory(
      Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProveCatalog get() {
    return provideProveCatalog(analyticsProvider.get());
  }

  public static ProveAnalyticsModule_ProvideProveCatalogFactory create(
      Provider<IGustoAnalytics> analyticsProvider) {
    return new ProveAnalyticsModule_ProvideProveCatalogFactory(analyticsProvider);
  }

  public static ProveCatalog provideProveCatalog(IGustoAnalytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null catalog fails
    // here rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(ProveAnalyticsModule.INSTANCE.provideProveCatalog(analytics));
  }
}
