/*
 * Hands out the unconfined CoroutineDispatcher from DispatcherModule; the factory keeps no state,
 * so create returns one shared instance.
 */
package com.telmedor.foundation.async.coroutines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideUnconfinedDispatcher();
  }

  public static DispatcherModule_ProvideUnconfinedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideUnconfinedDispatcher());
  }

  private static final class InstanceHolder {
    static final DispatcherModule_ProvideUnconfinedDispatcherFactory INSTANCE = new DispatcherModule_ProvideUnconfinedDispatcherFactory();
  }
}
