/*
 * Builds NetworkDebitRepository instances from three injected providers. get() pulls an Apollo
 * service, a DispatcherProvider and an AssetScaleProvider, and passes them in that order to
 * newInstance, which calls the constructor. create() is the entry point for wiring, and
 * newInstance lets a caller pass dependencies it already holds.
 */
package com.telmedor.money.debit.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.money.data.helpers.AssetScaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkDebitRepository_Factory implements Factory<NetworkDebitRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AssetScaleProvider> remoteAssetScaleProvider;

  private NetworkDebitRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AssetScaleProvider> remoteAssetScaleProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteAssetScaleProvider = remoteAssetScaleProvider;
  }

  @Override
  public NetworkDebitRepository get() {
    // Each get() asks every provider again and builds a new repository, so whether the
    // dependencies are shared depends on how those providers behave.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get(), remoteAssetScaleProvider.get());
  }

  public static NetworkDebitRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AssetScaleProvider> remoteAssetScaleProvider) {
    // The constructor is private, so create() is the only way to obtain this factory from outside.
    return new NetworkDebitRepository_Factory(apolloServiceProvider, dispatchersProvider, remoteAssetScaleProvider);
  }

  public static NetworkDebitRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers, AssetScaleProvider remoteAssetScale) {
    return new NetworkDebitRepository(apolloService, dispatchers, remoteAssetScale);
  }
}
