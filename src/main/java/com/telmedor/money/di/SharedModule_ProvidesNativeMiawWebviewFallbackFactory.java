/*
 * Supplies the NativeMiawWebviewFallback from SharedModule. create stores the module and an
 * application environment provider. get resolves that provider and hands the result to the
 * module's providesNativeMiawWebviewFallback through the static helper.
 */
package com.telmedor.money.di;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.inappmessenger.NativeMiawWebviewFallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedModule_ProvidesNativeMiawWebviewFallbackFactory implements Factory<NativeMiawWebviewFallback> {
  private final SharedModule module;

  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  private SharedModule_ProvidesNativeMiawWebviewFallbackFactory(SharedModule module,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    this.module = module;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public NativeMiawWebviewFallback get() {
    // The environment provider is asked again on every get; this factory caches nothing.
    return providesNativeMiawWebviewFallback(module, applicationEnvironmentProvider.get());
  }

  public static SharedModule_ProvidesNativeMiawWebviewFallbackFactory create(SharedModule module,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    return new SharedModule_ProvidesNativeMiawWebviewFallbackFactory(module, applicationEnvironmentProvider);
  }

  public static NativeMiawWebviewFallback providesNativeMiawWebviewFallback(SharedModule instance,
      ApplicationEnvironmentProvider applicationEnvironmentProvider) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeMiawWebviewFallback(applicationEnvironmentProvider));
  }
}
