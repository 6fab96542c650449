/*
 * Produces NetworkPersonalInfoRepository instances for Dagger from three providers: the Apollo
 * network service, the onboarding chapter repository and the coroutine dispatchers. create stores
 * the providers. get resolves each one and passes the values to newInstance, which calls the
 * repository constructor with the arguments in that same order.
 */
package com.telmedor.money.neo.personalinfo.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkPersonalInfoRepository_Factory implements Factory<NetworkPersonalInfoRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Links this repository to OnboardingChapterRepository from the checklist package, so the Dagger
   * graph that uses this factory must also bind that type.
   */
  private final Provider<OnboardingChapterRepository> onboardingChapterRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkPersonalInfoRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<OnboardingChapterRepository> onboardingChapterRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.onboardingChapterRepositoryProvider = onboardingChapterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkPersonalInfoRepository get() {
    // Resolves the three providers left to right on each call, so every get returns a new
    // repository, and the argument order here must match newInstance and the constructor.
    return newInstance(apolloServiceProvider.get(), onboardingChapterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static NetworkPersonalInfoRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<OnboardingChapterRepository> onboardingChapterRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkPersonalInfoRepository_Factory(apolloServiceProvider, onboardingChapterRepositoryProvider, dispatchersProvider);
  }

  public static NetworkPersonalInfoRepository newInstance(ApolloService apolloService,
      OnboardingChapterRepository onboardingChapterRepository, DispatcherProvider dispatchers) {
    return new NetworkPersonalInfoRepository(apolloService, onboardingChapterRepository, dispatchers);
  }
}
