/*
 * Supplies a CapabilitiesRepository to Dagger by delegating to
 * RepositoryModule.providesCapabilitiesRepository. create stores the module and two providers.
 * Each get call pulls an ApolloService and a DispatcherProvider from those providers and passes
 * them to the static helper, which calls the module and rejects a null result.
 */
package com.telmedor.capabilities.di;

import com.telmedor.capabilities.data.CapabilitiesRepository;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesCapabilitiesRepositoryFactory implements Factory<CapabilitiesRepository> {
  private final RepositoryModule module;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private RepositoryModule_ProvidesCapabilitiesRepositoryFactory(RepositoryModule module,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CapabilitiesRepository get() {
    // Both providers are read on each call, not cached at construction.
    return providesCapabilitiesRepository(module, apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvidesCapabilitiesRepositoryFactory create(RepositoryModule module,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvidesCapabilitiesRepositoryFactory(module, apolloServiceProvider, dispatcherProvider);
  }

  public static CapabilitiesRepository providesCapabilitiesRepository(RepositoryModule instance,
      ApolloService apolloService, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesCapabilitiesRepository(apolloService, dispatcherProvider));
  }
}
