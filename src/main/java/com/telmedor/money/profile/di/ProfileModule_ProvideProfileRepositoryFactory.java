/*
 * Supplies a ProfileRepository to Dagger by passing an ApolloService and a DispatcherProvider to
 * ProfileModule.INSTANCE.provideProfileRepository. create stores both providers, and each get()
 * resolves them and calls the static provideProfileRepository. A null result from the module is
 * rejected there rather than handed on.
 */
package com.telmedor.money.profile.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.money.profile.model.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ProfileModule_ProvideProfileRepositoryFactory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProfileRepository get() {
    // ApolloService is resolved before DispatcherProvider, matching the parameter order of the
    // module method; both are fetched again on every call.
    return provideProfileRepository(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies, bypassing the providers.
   */
  public static ProfileRepository provideProfileRepository(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    // checkNotNullFromProvides throws if the module returns null, so a ProfileRepository from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileRepository(apolloService, dispatchers));
  }
}
