/*
 * Builds NetworkTimeTrackingRepository instances for Dagger from an ApolloService, a
 * DispatcherProvider and a TodayProvider along a create, get, newInstance path: create() keeps the
 * providers, get() resolves them and newInstance() calls the constructor.
 */
package com.telmedor.money.timetracking.data.repositories;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.time.TodayProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkTimeTrackingRepository_Factory implements Factory<NetworkTimeTrackingRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<TodayProvider> todayProvider;

  private NetworkTimeTrackingRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<TodayProvider> todayProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public NetworkTimeTrackingRepository get() {
    // A new repository is made on each call, and the three providers are read in constructor order
    // every time.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get(), todayProvider.get());
  }

  public static NetworkTimeTrackingRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<TodayProvider> todayProvider) {
    return new NetworkTimeTrackingRepository_Factory(apolloServiceProvider, dispatchersProvider, todayProvider);
  }

  /**
   * Arguments pass straight to the constructor with no checks, so a null here reaches the
   * repository unchanged.
   */
  public static NetworkTimeTrackingRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers, TodayProvider todayProvider) {
    return new NetworkTimeTrackingRepository(apolloService, dispatchers, todayProvider);
  }
}
