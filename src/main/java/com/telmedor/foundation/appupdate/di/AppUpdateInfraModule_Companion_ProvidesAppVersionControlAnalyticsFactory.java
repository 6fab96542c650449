/*
 * Shared Dagger factory exposing AppVersionControlAnalytics from the static provider method on
 * AppUpdateInfraModule.Companion; it keeps no state, so every get call reruns that method.
 */
package com.telmedor.foundation.appupdate.di;

import com.telmedor.foundation.appupdate.analytics.AppVersionControlAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateInfraModule_Companion_ProvidesAppVersionControlAnalyticsFactory implements Factory<AppVersionControlAnalytics> {
  @Override
  public AppVersionControlAnalytics get() {
    return providesAppVersionControlAnalytics();
  }

  public static AppUpdateInfraModule_Companion_ProvidesAppVersionControlAnalyticsFactory create() {
    // The holder class defers building the one shared factory until create is first called,
    // relying on JVM class initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionControlAnalytics providesAppVersionControlAnalytics() {
    // Calls the provider method on Companion. A null return throws here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppUpdateInfraModule.Companion.providesAppVersionControlAnalytics());
  }

  private static final class InstanceHolder {
    static final AppUpdateInfraModule_Companion_ProvidesAppVersionControlAnalyticsFactory INSTANCE = new AppUpdateInfraModule_Companion_ProvidesAppVersionControlAnalyticsFactory();
  }
}
