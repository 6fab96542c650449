/*
 * Assembles InitializationViewModel from six dependencies: two loading-step use cases, an
 * app-update check, build info and two analytics objects. create stores one provider for each
 * dependency. get resolves all six and passes them to newInstance, which calls the constructor
 * with the arguments in the same order. The provider fields never change after construction, so
 * one factory can serve many get calls.
 */
package com.telmedor.foundation.login.view.loading.vm;

import com.telmedor.foundation.appinfo.GetAppBuildInfoUseCase;
import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics;
import com.telmedor.foundation.appupdate.domain.GetAppUpdateRequiredUseCase;
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics;
import com.telmedor.foundation.login.view.loading.domain.InitializeDefaultFeatureFlagsUseCase;
import com.telmedor.foundation.login.view.loading.domain.InitializeTMXUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializationViewModel_Factory implements Factory<InitializationViewModel> {
  /**
   * These six provider fields are declared in the same order as the constructor parameters used in
   * get and newInstance.
   */
  private final Provider<InitializeDefaultFeatureFlagsUseCase> initializeDefaultFeatureFlagsProvider;

  private final Provider<InitializeTMXUseCase> initializeTMXProvider;

  private final Provider<GetAppUpdateRequiredUseCase> getAppUpdateRequiredProvider;

  private final Provider<GetAppBuildInfoUseCase> getAppBuildInfoProvider;

  private final Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider;

  private final Provider<MobileVersionCheckAnalytics> mobileVersionCheckAnalyticsProvider;

  /**
   * Private, so instances come only from create. Each provider is stored unchanged in its matching
   * field.
   */
  private InitializationViewModel_Factory(
      Provider<InitializeDefaultFeatureFlagsUseCase> initializeDefaultFeatureFlagsProvider,
      Provider<InitializeTMXUseCase> initializeTMXProvider,
      Provider<GetAppUpdateRequiredUseCase> getAppUpdateRequiredProvider,
      Provider<GetAppBuildInfoUseCase> getAppBuildInfoProvider,
      Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider,
      Provider<MobileVersionCheckAnalytics> mobileVersionCheckAnalyticsProvider) {
    this.initializeDefaultFeatureFlagsProvider = initializeDefaultFeatureFlagsProvider;
    this.initializeTMXProvider = initializeTMXProvider;
    this.getAppUpdateRequiredProvider = getAppUpdateRequiredProvider;
    this.getAppBuildInfoProvider = getAppBuildInfoProvider;
    this.loginLegacyAnalyticsProvider = loginLegacyAnalyticsProvider;
    this.mobileVersionCheckAnalyticsProvider = mobileVersionCheckAnalyticsProvider;
  }

  @Override
  public InitializationViewModel get() {
    // Providers are resolved left to right, from the feature flags through to the version-check
    // analytics. If a provider throws, the call stops before the view model is built. Each
    // successful call yields a new view model.
    return newInstance(initializeDefaultFeatureFlagsProvider.get(), initializeTMXProvider.get(), getAppUpdateRequiredProvider.get(), getAppBuildInfoProvider.get(), loginLegacyAnalyticsProvider.get(), mobileVersionCheckAnalyticsProvider.get());
  }

  public static InitializationViewModel_Factory create(
      Provider<InitializeDefaultFeatureFlagsUseCase> initializeDefaultFeatureFlagsProvider,
      Provider<InitializeTMXUseCase> initializeTMXProvider,
      Provider<GetAppUpdateRequiredUseCase> getAppUpdateRequiredProvider,
      Provider<GetAppBuildInfoUseCase> getAppBuildInfoProvider,
      Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider,
      Provider<MobileVersionCheckAnalytics> mobileVersionCheckAnalyticsProvider) {
    // The argument order must match the private constructor. Each provider has its own distinct
    // type, so a swapped pair fails to compile.
    return new InitializationViewModel_Factory(initializeDefaultFeatureFlagsProvider, initializeTMXProvider, getAppUpdateRequiredProvider, getAppBuildInfoProvider, loginLegacyAnalyticsProvider, mobileVersionCheckAnalyticsProvider);
  }

  public static InitializationViewModel newInstance(
      InitializeDefaultFeatureFlagsUseCase initializeDefaultFeatureFlagsUseCase,
      InitializeTMXUseCase initializeTMXUseCase, GetAppUpdateRequiredUseCase getAppUpdateRequiredUseCase,
      GetAppBuildInfoUseCase getAppBuildInfoUseCase, LoginLegacyAnalytics loginLegacyAnalytics,
      MobileVersionCheckAnalytics mobileVersionCheckAnalytics) {
    // Arguments are passed by position, so adding a dependency means changing this method, get and
    // create together.
    return new InitializationViewModel(initializeDefaultFeatureFlagsUseCase, initializeTMXUseCase, getAppUpdateRequiredUseCase, getAppBuildInfoUseCase, loginLegacyAnalytics, mobileVersionCheckAnalytics);
  }
}
