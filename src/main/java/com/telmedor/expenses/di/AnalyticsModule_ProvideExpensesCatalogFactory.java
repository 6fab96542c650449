/*
 * Builds an ExpensesCatalog by passing an IGustoAnalytics instance to
 * AnalyticsModule.INSTANCE.provideExpensesCatalog. get() resolves the analytics dependency from
 * its provider on each call and hands it to the static provideExpensesCatalog. Callers can also
 * use that method directly when they already have an analytics object.
 */
package com.telmedor.expenses.di;

import com.telmedor.expenses.catalog.ExpensesCatalog;
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideExpensesCatalogFactory implements Factory<ExpensesCatalog> {
  private final Provider<IGustoAnalytics> gustoAnalyticsProvider;

  private AnalyticsModule_ProvideExpensesCatalogFactory(
      Provider<IGustoAnalytics> gustoAnalyticsProvider) {
    this.gustoAnalyticsProvider = gustoAnalyticsProvider;
  }

  @Override
  public ExpensesCatalog get() {
    return provideExpensesCatalog(gustoAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideExpensesCatalogFactory create(
      Provider<IGustoAnalytics> gustoAnalyticsProvider) {
    return new AnalyticsModule_ProvideExpensesCatalogFactory(gustoAnalyticsProvider);
  }

  public static ExpensesCatalog provideExpensesCatalog(IGustoAnalytics gustoAnalytics) {
    // A null catalog from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideExpensesCatalog(gustoAnalytics));
  }
}
