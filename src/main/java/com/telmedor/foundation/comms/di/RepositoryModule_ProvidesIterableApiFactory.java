/*
 * Supplies the IterableApi object that the given RepositoryModule returns, and refuses null. Each
 * create() call wraps the module in a new factory.
 */
package com.telmedor.foundation.comms.di;

import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesIterableApiFactory implements Factory<IterableApi> {
  private final RepositoryModule module;

  private RepositoryModule_ProvidesIterableApiFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IterableApi get() {
    // The module is called on every get(), and nothing is cached here.
    return providesIterableApi(module);
  }

  public static RepositoryModule_ProvidesIterableApiFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesIterableApiFactory(module);
  }

  public static IterableApi providesIterableApi(RepositoryModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesIterableApi());
  }
}
