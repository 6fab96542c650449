/*
 * Builds ProveRepositoryImpl for Dagger from two providers, one for HttpService and one for
 * DispatcherProvider. get reads both providers on every call and passes the results to
 * newInstance, which calls the constructor. As a result, each call yields a new repository unless
 * this factory is wrapped in a scoping provider.
 */
package com.telmedor.foundation.prove.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProveRepositoryImpl_Factory implements Factory<ProveRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ProveRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProveRepositoryImpl get() {
    // The arguments are fetched left to right, HTTP service first and then dispatchers. If either
    // provider throws, creation stops before the constructor runs.
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static ProveRepositoryImpl_Factory create(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ProveRepositoryImpl_Factory(httpServiceProvider, dispatchersProvider);
  }

  public static ProveRepositoryImpl newInstance(HttpService httpService,
      DispatcherProvider dispatchers) {
    return new ProveRepositoryImpl(httpService, dispatchers);
  }
}
