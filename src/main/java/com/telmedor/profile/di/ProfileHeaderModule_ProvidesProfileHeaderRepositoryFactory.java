/*
 * Supplies a ProfileHeaderRepository to Dagger by calling providesProfileHeaderRepository on the
 * ProfileHeaderModule singleton. It passes an ApolloService and a DispatcherProvider resolved from
 * two providers on each get call. create only stores the providers, and the static
 * providesProfileHeaderRepository can also be called directly with dependencies already in hand.
 */
package com.telmedor.profile.di;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.profile.model.ProfileHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileHeaderModule_ProvidesProfileHeaderRepositoryFactory implements Factory<ProfileHeaderRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ProfileHeaderModule_ProvidesProfileHeaderRepositoryFactory(
      Provider<ApolloService> apolloServiceProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProfileHeaderRepository get() {
    return providesProfileHeaderRepository(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static ProfileHeaderModule_ProvidesProfileHeaderRepositoryFactory create(
      Provider<ApolloService> apolloServiceProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new ProfileHeaderModule_ProvidesProfileHeaderRepositoryFactory(apolloServiceProvider, dispatchersProvider);
  }

  public static ProfileHeaderRepository providesProfileHeaderRepository(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here when it is provided rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(ProfileHeaderModule.INSTANCE.providesProfileHeaderRepository(apolloService, dispatchers));
  }
}
