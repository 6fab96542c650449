/*
 * Creates SessionPulseRepositoryImpl objects for Dagger from an HttpService provider and a
 * DispatcherProvider provider. create stores both providers. get asks each for a value and hands
 * the pair to newInstance, which calls the constructor with the HTTP service first and the
 * dispatchers second.
 */
package com.telmedor.foundation.pulse.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionPulseRepositoryImpl_Factory implements Factory<SessionPulseRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SessionPulseRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SessionPulseRepositoryImpl get() {
    // Both providers are called on each get, in field order. Any sharing of the service or
    // dispatchers comes from their own bindings.
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static SessionPulseRepositoryImpl_Factory create(
      Provider<HttpService> httpServiceProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new SessionPulseRepositoryImpl_Factory(httpServiceProvider, dispatchersProvider);
  }

  /**
   * Builds a repository from values already in hand, bypassing the providers.
   */
  public static SessionPulseRepositoryImpl newInstance(HttpService httpService,
      DispatcherProvider dispatchers) {
    return new SessionPulseRepositoryImpl(httpService, dispatchers);
  }
}
