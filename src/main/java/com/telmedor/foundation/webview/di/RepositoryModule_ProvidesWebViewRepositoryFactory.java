/*
 * Supplies a WebViewRepository that the RepositoryModule builds from an HTTP service, an Apollo
 * service and a DispatcherProvider. create() stores the module and the three providers. Each get()
 * resolves all three and hands the results to the static providesWebViewRepository, which calls
 * the module and rejects a null repository.
 */
package com.telmedor.foundation.webview.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;
import com.telmedor.foundation.webview.model.WebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesWebViewRepositoryFactory implements Factory<WebViewRepository> {
  private final RepositoryModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private RepositoryModule_ProvidesWebViewRepositoryFactory(RepositoryModule module,
      Provider<HttpService> httpServiceProvider, Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebViewRepository get() {
    // Java evaluates the arguments left to right, so the providers resolve in order: HTTP, then
    // Apollo, then dispatchers. A failure in any of them stops the call before the module runs.
    return providesWebViewRepository(module, httpServiceProvider.get(), apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvidesWebViewRepositoryFactory create(RepositoryModule module,
      Provider<HttpService> httpServiceProvider, Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvidesWebViewRepositoryFactory(module, httpServiceProvider, apolloServiceProvider, dispatcherProvider);
  }

  public static WebViewRepository providesWebViewRepository(RepositoryModule instance,
      HttpService httpService, ApolloService apolloService, DispatcherProvider dispatchers) {
    // Throws if the module returns null, so a null repository never reaches consumers through this
    // path.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewRepository(httpService, apolloService, dispatchers));
  }
}
