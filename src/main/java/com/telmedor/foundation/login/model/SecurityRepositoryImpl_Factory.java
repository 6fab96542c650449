/*
 * Builds SecurityRepositoryImpl objects for Dagger from an HttpService and a DispatcherProvider.
 * The factory holds only the two providers; get() resolves them on demand and newInstance()
 * performs the construction, letting callers that already hold both values bypass the providers.
 */
package com.telmedor.foundation.login.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SecurityRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SecurityRepositoryImpl get() {
    // Resolution happens per call rather than in create(), so the providers are not asked for
    // values until a repository is actually needed.
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static SecurityRepositoryImpl_Factory create(
      Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SecurityRepositoryImpl_Factory(httpServiceProvider, dispatchersProvider);
  }

  public static SecurityRepositoryImpl newInstance(HttpService httpService,
      DispatcherProvider dispatchers) {
    return new SecurityRepositoryImpl(httpService, dispatchers);
  }
}
