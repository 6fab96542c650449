/*
 * Supplies the MobileMenuMoreCatalog produced by provideMoreMenuAnalytics on
 * MoreMenuProvisionModule's INSTANCE, using one shared, field-less Dagger factory.
 */
package com.telmedor.money.moreMenu.di;

import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreMenuProvisionModule_ProvideMoreMenuAnalyticsFactory implements Factory<MobileMenuMoreCatalog> {
  @Override
  public MobileMenuMoreCatalog get() {
    return provideMoreMenuAnalytics();
  }

  public static MoreMenuProvisionModule_ProvideMoreMenuAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileMenuMoreCatalog provideMoreMenuAnalytics() {
    // checkNotNullFromProvides throws when the module method returns null, so a missing catalog
    // fails at this point instead of reaching the code that uses it.
    return Preconditions.checkNotNullFromProvides(MoreMenuProvisionModule.INSTANCE.provideMoreMenuAnalytics());
  }

  private static final class InstanceHolder {
    static final MoreMenuProvisionModule_ProvideMoreMenuAnalyticsFactory INSTANCE = new MoreMenuProvisionModule_ProvideMoreMenuAnalyticsFactory();
  }
}
