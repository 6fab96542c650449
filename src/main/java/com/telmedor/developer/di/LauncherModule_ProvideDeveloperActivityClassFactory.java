/*
 * Supplies an Optional SharedActivityContract for injection by passing an application Context,
 * taken from the held provider, to LauncherModule.INSTANCE.provideDeveloperActivityClass. get()
 * delegates to the static helper, so the factory instance and direct callers go through the same
 * null check.
 */
package com.telmedor.developer.di;

import android.content.Context;

import com.telmedor.android.launchers.SharedActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Optional;

public final class LauncherModule_ProvideDeveloperActivityClassFactory implements Factory<Optional<SharedActivityContract>> {
  /**
   * Read again on every get() call, so this factory caches neither a Context nor a result.
   */
  private final Provider<Context> applicationContextProvider;

  private LauncherModule_ProvideDeveloperActivityClassFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Optional<SharedActivityContract> get() {
    return provideDeveloperActivityClass(applicationContextProvider.get());
  }

  public static LauncherModule_ProvideDeveloperActivityClassFactory create(
      Provider<Context> applicationContextProvider) {
    return new LauncherModule_ProvideDeveloperActivityClassFactory(applicationContextProvider);
  }

  public static Optional<SharedActivityContract> provideDeveloperActivityClass(
      Context applicationContext) {
    // checkNotNullFromProvides throws if the module returns null, so an absent activity has to
    // come back as an empty Optional, not null.
    return Preconditions.checkNotNullFromProvides(LauncherModule.INSTANCE.provideDeveloperActivityClass(applicationContext));
  }
}
