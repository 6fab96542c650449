/*
 * Builds an ICheckSchedulingAccessUseCase by handing an ApolloService from its provider to
 * UseCaseModule.Companion. get() delegates to the static provideCheckSchedulingAccessUseCase,
 * which code that already holds an ApolloService can also call directly.
 */
package com.telmedor.money.timetracking.di;

import com.telmedor.foundation.network.ApolloService;
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_ProvideCheckSchedulingAccessUseCaseFactory implements Factory<ICheckSchedulingAccessUseCase> {
  /**
   * The provider is kept rather than its value, so the ApolloService is looked up when get() runs,
   * not when the factory is created.
   */
  private final Provider<ApolloService> apolloServiceProvider;

  private UseCaseModule_Companion_ProvideCheckSchedulingAccessUseCaseFactory(
      Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public ICheckSchedulingAccessUseCase get() {
    return provideCheckSchedulingAccessUseCase(apolloServiceProvider.get());
  }

  /**
   * Create a new instance of the factory.
   * @param apolloServiceProvider The Provider for the parameter at position 0
   * @return A new instance of {@link UseCaseModule_Companion_ProvideCheckSchedulingAccessUseCaseFactory}
   */
  public static UseCaseModule_Companion_ProvideCheckSchedulingAccessUseCaseFactory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new UseCaseModule_Companion_ProvideCheckSchedulingAccessUseCaseFactory(apolloServiceProvider);
  }

  public static ICheckSchedulingAccessUseCase provideCheckSchedulingAccessUseCase(
      ApolloService apolloService) {
    // A null from the companion method becomes an exception here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.provideCheckSchedulingAccessUseCase(apolloService));
  }
}
