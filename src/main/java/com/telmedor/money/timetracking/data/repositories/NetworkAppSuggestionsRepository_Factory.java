/*
 * Builds a NetworkAppSuggestionsRepository for Dagger from an ApolloService, a DispatcherProvider
 * and a ResolvedSuggestionsStore. create() keeps the three providers, get() resolves them, and
 * newInstance() receives the resolved values and runs the constructor.
 */
package com.telmedor.money.timetracking.data.repositories;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.money.timetracking.data.local.ResolvedSuggestionsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkAppSuggestionsRepository_Factory implements Factory<NetworkAppSuggestionsRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ResolvedSuggestionsStore> resolvedStoreProvider;

  private NetworkAppSuggestionsRepository_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ResolvedSuggestionsStore> resolvedStoreProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resolvedStoreProvider = resolvedStoreProvider;
  }

  @Override
  public NetworkAppSuggestionsRepository get() {
    // Every call resolves all three providers again, in the order the constructor takes them, and
    // constructs a new repository; no instance is kept between calls.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get(), resolvedStoreProvider.get());
  }

  public static NetworkAppSuggestionsRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ResolvedSuggestionsStore> resolvedStoreProvider) {
    // The constructor is private, so this is the only way to obtain a factory, and unlike a
    // no-argument factory it returns a new factory object each time.
    return new NetworkAppSuggestionsRepository_Factory(apolloServiceProvider, dispatchersProvider, resolvedStoreProvider);
  }

  public static NetworkAppSuggestionsRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers, ResolvedSuggestionsStore resolvedStore) {
    return new NetworkAppSuggestionsRepository(apolloService, dispatchers, resolvedStore);
  }
}
