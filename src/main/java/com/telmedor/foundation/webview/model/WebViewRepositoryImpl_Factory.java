/*
 * Creates WebViewRepositoryImpl for Dagger from three dependencies: an ApolloService, an
 * HttpService and a DispatcherProvider. The factory keeps one Provider per dependency. get
 * resolves all three in constructor order and passes them to newInstance, which can also be called
 * directly with resolved objects.
 */
package com.telmedor.foundation.webview.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewRepositoryImpl_Factory implements Factory<WebViewRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private WebViewRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call queries all three providers left to right and returns a new repository; if one
  // provider throws, the later ones are not called and nothing is built.
  @Override
  public WebViewRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), httpServiceProvider.get(), dispatchersProvider.get());
  }

  // Only captures the providers; no dependency is resolved until get runs, so this can be called
  // before the services are ready.
  public static WebViewRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new WebViewRepositoryImpl_Factory(apolloServiceProvider, httpServiceProvider, dispatchersProvider);
  }

  public static WebViewRepositoryImpl newInstance(ApolloService apolloService,
      HttpService httpService, DispatcherProvider dispatchers) {
    return new WebViewRepositoryImpl(apolloService, httpService, dispatchers);
  }
}
