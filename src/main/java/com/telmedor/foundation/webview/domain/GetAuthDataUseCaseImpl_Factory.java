/*
 * Builds a GetAuthDataUseCaseImpl from a WebViewRepository and a DispatcherProvider, both resolved
 * from providers captured by create(). get() forwards them to newInstance(), which callers can
 * also use directly with instances they hold.
 */
package com.telmedor.foundation.webview.domain;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.webview.model.WebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthDataUseCaseImpl_Factory implements Factory<GetAuthDataUseCaseImpl> {
  private final Provider<WebViewRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private GetAuthDataUseCaseImpl_Factory(Provider<WebViewRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetAuthDataUseCaseImpl get() {
    // The repository is resolved before the dispatchers, matching the constructor's argument
    // order. Each call yields a new use case, so any state shared between use cases comes only
    // from what the providers return.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static GetAuthDataUseCaseImpl_Factory create(
      Provider<WebViewRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new GetAuthDataUseCaseImpl_Factory(repositoryProvider, dispatchersProvider);
  }

  public static GetAuthDataUseCaseImpl newInstance(WebViewRepository repository,
      DispatcherProvider dispatchers) {
    return new GetAuthDataUseCaseImpl(repository, dispatchers);
  }
}
