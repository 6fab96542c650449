/*
 * Supplies ExperimentLabClient by reading an ApolloService and a DispatcherProvider from the two
 * held providers and passing them to the provider method on the ExperimentLabModule singleton.
 * Unlike the cache and observer factories, this one carries dependencies, so create returns a new
 * factory on each call instead of a shared holder instance.
 */
package com.telmedor.experimentlab.di;

import com.telmedor.experimentlab.ExperimentLabClient;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExperimentLabModule_ProvideExperimentLabClient$experimentLabFactory implements Factory<ExperimentLabClient> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ExperimentLabModule_ProvideExperimentLabClient$experimentLabFactory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExperimentLabClient get() {
    // Both dependencies are fetched anew on every get call and handed straight to the static
    // provider method, in the order service first, dispatchers second.
    return provideExperimentLabClient$experimentLab(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static ExperimentLabModule_ProvideExperimentLabClient$experimentLabFactory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ExperimentLabModule_ProvideExperimentLabClient$experimentLabFactory(apolloServiceProvider, dispatchersProvider);
  }

  public static ExperimentLabClient provideExperimentLabClient$experimentLab(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // dependency further downstream.
    return Preconditions.checkNotNullFromProvides(ExperimentLabModule.INSTANCE.provideExperimentLabClient$experimentLab(apolloService, dispatchers));
  }
}
