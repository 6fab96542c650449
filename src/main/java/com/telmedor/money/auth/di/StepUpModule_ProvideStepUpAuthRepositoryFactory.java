/*
 * Builds a StepUpAuthRepository from an HTTP service, an Apollo service and a dispatcher provider
 * by delegating to StepUpModule.INSTANCE. get() resolves all three providers at call time and
 * routes them through the static provideStepUpAuthRepository, which callers with ready instances
 * can also use directly.
 */
package com.telmedor.money.auth.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;
import com.telmedor.money.auth.model.StepUpAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StepUpModule_ProvideStepUpAuthRepositoryFactory implements Factory<StepUpAuthRepository> {
  /**
   * Kept unresolved, and each get() pulls a value from it, so the provider's own scoping decides
   * whether instances are shared.
   */
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private StepUpModule_ProvideStepUpAuthRepositoryFactory(Provider<HttpService> httpServiceProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StepUpAuthRepository get() {
    return provideStepUpAuthRepository(httpServiceProvider.get(), apolloServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private; the providers are
   * stored exactly as given.
   */
  public static StepUpModule_ProvideStepUpAuthRepositoryFactory create(
      Provider<HttpService> httpServiceProvider, Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new StepUpModule_ProvideStepUpAuthRepositoryFactory(httpServiceProvider, apolloServiceProvider, dispatchersProvider);
  }

  public static StepUpAuthRepository provideStepUpAuthRepository(HttpService httpService,
      ApolloService apolloService, DispatcherProvider dispatchers) {
    // A null return from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(StepUpModule.INSTANCE.provideStepUpAuthRepository(httpService, apolloService, dispatchers));
  }
}
