/*
 * Supplies the SwitcherRepository for Dagger by calling providesSwitcherRepository on a
 * RepositoryModule instance with an ApolloService and a DispatcherProvider. create captures the
 * module and both providers. get fetches one service and one dispatcher provider, then goes
 * through the static method, which rejects a null result.
 */
package com.telmedor.foundation.roleswitcher.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.roleswitcher.model.SwitcherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesSwitcherRepositoryFactory implements Factory<SwitcherRepository> {
  /**
   * The module is held as an instance, not a singleton, so create must receive the same
   * RepositoryModule the graph was built with.
   */
  private final RepositoryModule module;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private RepositoryModule_ProvidesSwitcherRepositoryFactory(RepositoryModule module,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SwitcherRepository get() {
    // Each get calls both providers once and asks the module for a repository. Reuse of that
    // repository depends on how the module method is scoped.
    return providesSwitcherRepository(module, apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvidesSwitcherRepositoryFactory create(RepositoryModule module,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvidesSwitcherRepositoryFactory(module, apolloServiceProvider, dispatcherProvider);
  }

  public static SwitcherRepository providesSwitcherRepository(RepositoryModule instance,
      ApolloService apolloService, DispatcherProvider dispatcher) {
    // Throws a NullPointerException when the module returns null, so injection never receives a
    // missing repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitcherRepository(apolloService, dispatcher));
  }
}
