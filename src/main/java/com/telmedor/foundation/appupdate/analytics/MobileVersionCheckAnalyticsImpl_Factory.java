/*
 * Dagger factory assembling MobileVersionCheckAnalyticsImpl from three dependencies: an
 * ObservabilityManager, an AppVersionControlAnalytics passed as the catalog, and AppBuildInfo.
 * create stores the three providers, get resolves each of them and hands the results to
 * newInstance, which calls the constructor directly.
 */
package com.telmedor.foundation.appupdate.analytics;

import com.telmedor.foundation.appinfo.AppBuildInfo;
import com.telmedor.foundation.observability.session.ObservabilityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileVersionCheckAnalyticsImpl_Factory implements Factory<MobileVersionCheckAnalyticsImpl> {
  private final Provider<ObservabilityManager> observabilityManagerProvider;

  /**
   * Supplies the AppVersionControlAnalytics value that the constructor receives under the
   * parameter name catalog.
   */
  private final Provider<AppVersionControlAnalytics> catalogProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private MobileVersionCheckAnalyticsImpl_Factory(
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<AppVersionControlAnalytics> catalogProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    this.observabilityManagerProvider = observabilityManagerProvider;
    this.catalogProvider = catalogProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public MobileVersionCheckAnalyticsImpl get() {
    // Providers are resolved left to right in constructor parameter order, each on every call, so
    // a new instance is built per get.
    return newInstance(observabilityManagerProvider.get(), catalogProvider.get(), appBuildInfoProvider.get());
  }

  public static MobileVersionCheckAnalyticsImpl_Factory create(
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<AppVersionControlAnalytics> catalogProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new MobileVersionCheckAnalyticsImpl_Factory(observabilityManagerProvider, catalogProvider, appBuildInfoProvider);
  }

  public static MobileVersionCheckAnalyticsImpl newInstance(
      ObservabilityManager observabilityManager, AppVersionControlAnalytics catalog,
      AppBuildInfo appBuildInfo) {
    return new MobileVersionCheckAnalyticsImpl(observabilityManager, catalog, appBuildInfo);
  }
}
