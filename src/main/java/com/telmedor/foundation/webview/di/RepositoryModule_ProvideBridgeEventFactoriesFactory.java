/*
 * Supplies the list of BridgeEventFactory objects by asking a held RepositoryModule. Both get()
 * and the static providing method call the module's provideBridgeEventFactories.
 */
package com.telmedor.foundation.webview.di;

import com.telmedor.foundation.webview.model.js.bridge.BridgeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RepositoryModule_ProvideBridgeEventFactoriesFactory implements Factory<List<BridgeEventFactory>> {
  private final RepositoryModule module;

  private RepositoryModule_ProvideBridgeEventFactoriesFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public List<BridgeEventFactory> get() {
    return provideBridgeEventFactories(module);
  }

  public static RepositoryModule_ProvideBridgeEventFactoriesFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBridgeEventFactoriesFactory(module);
  }

  public static List<BridgeEventFactory> provideBridgeEventFactories(RepositoryModule instance) {
    // A null list from the module throws here, but an empty list passes, so callers can receive
    // zero factories.
    return Preconditions.checkNotNullFromProvides(instance.provideBridgeEventFactories());
  }
}
