/*
 * Dagger factory that creates a new GetAppBuildInfoUseCaseImpl from an AppBuildInfo pulled from
 * its provider at each get call; create wraps the provider and newInstance allows construction
 * without one.
 */
package com.telmedor.foundation.appinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppBuildInfoUseCaseImpl_Factory implements Factory<GetAppBuildInfoUseCaseImpl> {
  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private GetAppBuildInfoUseCaseImpl_Factory(Provider<AppBuildInfo> appBuildInfoProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public GetAppBuildInfoUseCaseImpl get() {
    // Each call constructs a new object, even when the provider returns the same AppBuildInfo.
    return newInstance(appBuildInfoProvider.get());
  }

  public static GetAppBuildInfoUseCaseImpl_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new GetAppBuildInfoUseCaseImpl_Factory(appBuildInfoProvider);
  }

  public static GetAppBuildInfoUseCaseImpl newInstance(AppBuildInfo appBuildInfo) {
    return new GetAppBuildInfoUseCaseImpl(appBuildInfo);
  }
}
