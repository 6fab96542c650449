/*
 * Dagger factory for the RetirementCatalog binding. Every call, whether through get() or the
 * static method, asks the RetirementAnalyticsModule.INSTANCE object for a catalog and fails if it
 * returns null.
 */
package com.telmedor.retirement.di;

import com.telmedor.retirement.analytics.RetirementCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetirementAnalyticsModule_ProvideRetirementCatalogFactory implements Factory<RetirementCatalog> {
  @Override
  public RetirementCatalog get() {
    return provideRetirementCatalog();
  }

  public static RetirementAnalyticsModule_ProvideRetirementCatalogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetirementCatalog provideRetirementCatalog() {
    // checkNotNullFromProvides throws when the module method returns null, so consumers never
    // receive a null catalog.
    return Preconditions.checkNotNullFromProvides(RetirementAnalyticsModule.INSTANCE.provideRetirementCatalog());
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    static final RetirementAnalyticsModule_ProvideRetirementCatalogFactory INSTANCE = new RetirementAnalyticsModule_ProvideRetirementCatalogFactory();
  }
}
