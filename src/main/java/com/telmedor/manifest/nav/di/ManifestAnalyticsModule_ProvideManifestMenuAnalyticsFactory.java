/*
 * Exposes the ManifestMenuAnalytics binding to Dagger from the ManifestAnalyticsModule singleton
 * object. A null result is rejected before it reaches any dependent.
 */
package com.telmedor.manifest.nav.di;

import com.telmedor.manifest.api.ManifestMenuAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManifestAnalyticsModule_ProvideManifestMenuAnalyticsFactory implements Factory<ManifestMenuAnalytics> {
  @Override
  public ManifestMenuAnalytics get() {
    return provideManifestMenuAnalytics();
  }

  public static ManifestAnalyticsModule_ProvideManifestMenuAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestMenuAnalytics provideManifestMenuAnalytics() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails at the provide site rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(ManifestAnalyticsModule.INSTANCE.provideManifestMenuAnalytics());
  }

  private static final class InstanceHolder {
    static final ManifestAnalyticsModule_ProvideManifestMenuAnalyticsFactory INSTANCE = new ManifestAnalyticsModule_ProvideManifestMenuAnalyticsFactory();
  }
}
