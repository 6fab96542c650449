/*
 * Exposes the app key id string from a RepositoryModule instance. The module is fixed at create()
 * and used again on every get().
 */
package com.telmedor.foundation.comms.di;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesAppKeyIdFactory implements Factory<String> {
  private final RepositoryModule module;

  private RepositoryModule_ProvidesAppKeyIdFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAppKeyId(module);
  }

  public static RepositoryModule_ProvidesAppKeyIdFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesAppKeyIdFactory(module);
  }

  public static String providesAppKeyId(RepositoryModule instance) {
    // The value is returned as is, without the non-null check the neighbouring factories apply, so
    // a null from the module reaches the caller.
    return instance.providesAppKeyId();
  }
}
