/*
 * Builds NetworkOnboardingChapterRepository from two providers, an ApolloService and a
 * DispatcherProvider. get pulls one value from each provider, left to right, and passes them to
 * newInstance, which forwards them to the repository constructor; each get returns a new
 * repository.
 */
package com.telmedor.money.neo.checklist.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkOnboardingChapterRepository_Factory implements Factory<NetworkOnboardingChapterRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkOnboardingChapterRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkOnboardingChapterRepository get() {
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkOnboardingChapterRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkOnboardingChapterRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * The argument order matches the repository constructor, service first and dispatchers second;
   * both are passed on without null checks.
   */
  public static NetworkOnboardingChapterRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkOnboardingChapterRepository(apolloService, dispatchers);
  }
}
