/*
 * Dagger factory that builds a repository from two injected dependencies. get pulls a value from
 * each provider and passes both to newInstance, which constructs a new repository, so every get
 * call yields a distinct object unless the caller caches it.
 */
package com.telmedor.todo.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkTodosRepository_Factory implements Factory<NetworkTodosRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private; instances come from create, which just stores both providers.
  private NetworkTodosRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworkTodosRepository get() {
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static NetworkTodosRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworkTodosRepository_Factory(apolloServiceProvider, dispatcherProvider);
  }

  // Static so code holding the dependencies directly can build a repository without providers.
  public static NetworkTodosRepository newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new NetworkTodosRepository(apolloService, dispatcher);
  }
}
