/*
 * Builds NetworkAuthRepository objects for Dagger from an HttpService and a DispatcherProvider.
 * The private constructor forces use of create(), which stores the two providers; get() then reads
 * them and delegates to newInstance(), the one place that calls the repository constructor.
 */
package com.telmedor.foundation.login.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkAuthRepository_Factory implements Factory<NetworkAuthRepository> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkAuthRepository_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkAuthRepository get() {
    // Reads httpService before dispatchers; if either provider throws, the exception propagates
    // and no repository is built.
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkAuthRepository_Factory create(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkAuthRepository_Factory(httpServiceProvider, dispatchersProvider);
  }

  public static NetworkAuthRepository newInstance(HttpService httpService,
      DispatcherProvider dispatchers) {
    return new NetworkAuthRepository(httpService, dispatchers);
  }
}
