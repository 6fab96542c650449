/*
 * Supplies a DispatcherProvider from CommonModule.providesDispatcherProvider, which takes no
 * arguments, so the factory holds only the module. Both get and the static method go through a
 * null check that throws instead of returning null.
 */
package com.telmedor.android.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final CommonModule module;

  private CommonModule_ProvidesDispatcherProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider(module);
  }

  public static CommonModule_ProvidesDispatcherProviderFactory create(CommonModule module) {
    return new CommonModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
