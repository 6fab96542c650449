/*
 * Supplies a GustoNetworkEventListener from the module's provideGustoNetworkEventListener, fed
 * with an Android Context drawn from a provider. The module instance and the context provider are
 * fixed at construction through create. get resolves the context on each call, and the static
 * method wraps the module call in a null check.
 */
package com.telmedor.foundation.network.di;

import android.content.Context;

import com.telmedor.foundation.network.GustoNetworkEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GustoNetworkProviderModule_ProvideGustoNetworkEventListenerFactory implements Factory<GustoNetworkEventListener> {
  private final GustoNetworkProviderModule module;

  private final Provider<Context> contextProvider;

  private GustoNetworkProviderModule_ProvideGustoNetworkEventListenerFactory(
      GustoNetworkProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GustoNetworkEventListener get() {
    return provideGustoNetworkEventListener(module, contextProvider.get());
  }

  public static GustoNetworkProviderModule_ProvideGustoNetworkEventListenerFactory create(
      GustoNetworkProviderModule module, Provider<Context> contextProvider) {
    return new GustoNetworkProviderModule_ProvideGustoNetworkEventListenerFactory(module, contextProvider);
  }

  public static GustoNetworkEventListener provideGustoNetworkEventListener(
      GustoNetworkProviderModule instance, Context context) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGustoNetworkEventListener(context));
  }
}
