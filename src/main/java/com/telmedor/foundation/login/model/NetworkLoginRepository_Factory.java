/*
 * Builds NetworkLoginRepository objects for Dagger from three dependencies: an HttpService, an
 * ApolloService and a DispatcherProvider. create() keeps the three providers, get() takes one
 * value from each and newInstance() passes them to the constructor in that same order, so the
 * parameter order of these methods has to track the constructor's.
 */
package com.telmedor.foundation.login.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkLoginRepository_Factory implements Factory<NetworkLoginRepository> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkLoginRepository_Factory(Provider<HttpService> httpServiceProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkLoginRepository get() {
    // Each call reads all three providers afresh, left to right; nothing is cached in this
    // factory, so any sharing of instances is up to the providers.
    return newInstance(httpServiceProvider.get(), apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkLoginRepository_Factory create(Provider<HttpService> httpServiceProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkLoginRepository_Factory(httpServiceProvider, apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkLoginRepository newInstance(HttpService httpService,
      ApolloService apolloService, DispatcherProvider dispatchers) {
    return new NetworkLoginRepository(httpService, apolloService, dispatchers);
  }
}
