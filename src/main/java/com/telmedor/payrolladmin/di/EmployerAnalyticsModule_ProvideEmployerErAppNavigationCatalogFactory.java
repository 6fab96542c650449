/*
 * Supplies the EmployerErAppNavigationCatalog by calling provideEmployerErAppNavigationCatalog on
 * the static INSTANCE of EmployerAnalyticsModule. The factory keeps no state, so create() hands
 * out one shared copy held in InstanceHolder.
 */
package com.telmedor.payrolladmin.di;

import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployerAnalyticsModule_ProvideEmployerErAppNavigationCatalogFactory implements Factory<EmployerErAppNavigationCatalog> {
  @Override
  public EmployerErAppNavigationCatalog get() {
    return provideEmployerErAppNavigationCatalog();
  }

  public static EmployerAnalyticsModule_ProvideEmployerErAppNavigationCatalogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmployerErAppNavigationCatalog provideEmployerErAppNavigationCatalog() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive a null catalog.
    return Preconditions.checkNotNullFromProvides(EmployerAnalyticsModule.INSTANCE.provideEmployerErAppNavigationCatalog());
  }

  private static final class InstanceHolder {
    static final EmployerAnalyticsModule_ProvideEmployerErAppNavigationCatalogFactory INSTANCE = new EmployerAnalyticsModule_ProvideEmployerErAppNavigationCatalogFactory();
  }
}
