/*
 * Supplies AppBuildInfo from SharedModule: get delegates to the static providesAppBuildInfo, which
 * calls the module's method and checks that the result is not null.
 */
package com.telmedor.money.di;

import com.telmedor.foundation.appinfo.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvidesAppBuildInfoFactory implements Factory<AppBuildInfo> {
  private final SharedModule module;

  private SharedModule_ProvidesAppBuildInfoFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public AppBuildInfo get() {
    return providesAppBuildInfo(module);
  }

  public static SharedModule_ProvidesAppBuildInfoFactory create(SharedModule module) {
    return new SharedModule_ProvidesAppBuildInfoFactory(module);
  }

  public static AppBuildInfo providesAppBuildInfo(SharedModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppBuildInfo());
  }
}
