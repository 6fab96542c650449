/*
 * Builds NetworkPlaidRepository instances for Dagger by pulling an ApolloService and a
 * DispatcherProvider from two providers on each get call and passing them to the repository
 * constructor. create only stores the providers, so nothing is resolved until get runs.
 * newInstance lets callers that already hold both dependencies build the repository directly.
 */
package com.telmedor.plaid.data.repository;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkPlaidRepository_Factory implements Factory<NetworkPlaidRepository> {

    private final Provider<ApolloService> apolloServiceProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    private NetworkPlaidRepository_Factory(
            final Provider<ApolloService> apolloServiceProvider,
            final Provider<DispatcherProvider> dispatchersProvider
    ) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public NetworkPlaidRepository get() {
        // Each call asks both providers again and builds a new repository. Whether the service and
        // dispatchers are shared across repositories depends on the bindings behind the providers,
        // not on this factory.
        return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
    }

    public static NetworkPlaidRepository_Factory create(
            final Provider<ApolloService> apolloServiceProvider,
            final Provider<DispatcherProvider> dispatchersProvider
    ) {
        return new NetworkPlaidRepository_Factory(apolloServiceProvider, dispatchersProvider);
    }

    public static NetworkPlaidRepository newInstance(
            final ApolloService apolloService,
            final DispatcherProvider dispatchers
    ) {
        return new NetworkPlaidRepository(apolloService, dispatchers);
    }

}
