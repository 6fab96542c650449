/*
 * Builds FakeGusApiService objects from a coroutine dispatcher provider and an OkHttpClient
 * provider. create stores both providers, and get resolves them in that order and passes them to
 * newInstance, which calls the FakeGusApiService constructor. Each get yields a new service.
 */
package com.telmedor.guschat.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class FakeGusApiService_Factory implements Factory<FakeGusApiService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private FakeGusApiService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FakeGusApiService get() {
    // The dispatcher provider is asked first and the HTTP client provider second. If either
    // throws, no service is built.
    return newInstance(dispatcherProvider.get(), httpClientProvider.get());
  }

  public static FakeGusApiService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OkHttpClient> httpClientProvider) {
    return new FakeGusApiService_Factory(dispatcherProvider, httpClientProvider);
  }

  public static FakeGusApiService newInstance(CoroutineDispatcher dispatcher,
      OkHttpClient httpClient) {
    return new FakeGusApiService(dispatcher, httpClient);
  }
}
