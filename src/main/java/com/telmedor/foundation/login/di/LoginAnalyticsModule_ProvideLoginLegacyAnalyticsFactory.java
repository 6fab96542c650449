/*
 * Supplies a LoginLegacyAnalytics to the Dagger graph. On each get() call it hands the
 * LegacyAnalytics from its provider to LoginAnalyticsModule's provideLoginLegacyAnalytics.
 */
package com.telmedor.foundation.login.di;

import com.telmedor.foundation.analytics.LegacyAnalytics;
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginAnalyticsModule_ProvideLoginLegacyAnalyticsFactory implements Factory<LoginLegacyAnalytics> {
  private final Provider<LegacyAnalytics> legacyAnalyticsProvider;

  private LoginAnalyticsModule_ProvideLoginLegacyAnalyticsFactory(
      Provider<LegacyAnalytics> legacyAnalyticsProvider) {
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
  }

  @Override
  public LoginLegacyAnalytics get() {
    // Nothing is cached here: each call asks the provider again and calls the module again.
    // Whether callers share one result depends on the provider and the module, not on this
    // factory.
    return provideLoginLegacyAnalytics(legacyAnalyticsProvider.get());
  }

  public static LoginAnalyticsModule_ProvideLoginLegacyAnalyticsFactory create(
      Provider<LegacyAnalytics> legacyAnalyticsProvider) {
    return new LoginAnalyticsModule_ProvideLoginLegacyAnalyticsFactory(legacyAnalyticsProvider);
  }

  public static LoginLegacyAnalytics provideLoginLegacyAnalytics(
      LegacyAnalytics legacyAnalytics) {
    // A null from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(LoginAnalyticsModule.INSTANCE.provideLoginLegacyAnalytics(legacyAnalytics));
  }
}
