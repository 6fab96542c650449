/*
 * Builds ManifestMenuAnalyticsLogger objects for Dagger. Each get() pulls a
 * MemberizedMemberNavigationCatalog from its provider and passes it to the constructor through
 * newInstance.
 */
package com.telmedor.manifest.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManifestMenuAnalyticsLogger_Factory implements Factory<ManifestMenuAnalyticsLogger> {
  /**
   * Queried once per get(), so the binding's own scope decides whether loggers share one catalog.
   */
  private final Provider<MemberizedMemberNavigationCatalog> catalogProvider;

  private ManifestMenuAnalyticsLogger_Factory(
      Provider<MemberizedMemberNavigationCatalog> catalogProvider) {
    this.catalogProvider = catalogProvider;
  }

  @Override
  public ManifestMenuAnalyticsLogger get() {
    return newInstance(catalogProvider.get());
  }

  public static ManifestMenuAnalyticsLogger_Factory create(
      Provider<MemberizedMemberNavigationCatalog> catalogProvider) {
    return new ManifestMenuAnalyticsLogger_Factory(catalogProvider);
  }

  /**
   * Builds a logger from a catalog the caller already holds, with no provider lookup.
   */
  public static ManifestMenuAnalyticsLogger newInstance(MemberizedMemberNavigationCatalog catalog) {
    return new ManifestMenuAnalyticsLogger(catalog);
  }
}
