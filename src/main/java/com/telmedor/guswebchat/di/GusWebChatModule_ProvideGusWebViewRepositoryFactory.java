/*
 * Produces the GusWebViewRepository binding for Dagger. get() takes an ApolloService from the
 * stored provider and hands it to GusWebChatModule.INSTANCE.provideGusWebViewRepository. The
 * repository returned here is the type that the use-case factories in this package take from their
 * providers.
 */
package com.telmedor.guswebchat.di;

import com.telmedor.foundation.network.ApolloService;
import com.telmedor.guswebchat.data.GusWebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GusWebChatModule_ProvideGusWebViewRepositoryFactory implements Factory<GusWebViewRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private GusWebChatModule_ProvideGusWebViewRepositoryFactory(
      Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public GusWebViewRepository get() {
    return provideGusWebViewRepository(apolloServiceProvider.get());
  }

  public static GusWebChatModule_ProvideGusWebViewRepositoryFactory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new GusWebChatModule_ProvideGusWebViewRepositoryFactory(apolloServiceProvider);
  }

  public static GusWebViewRepository provideGusWebViewRepository(ApolloService apolloService) {
    // A null result from the module method is rejected here with a NullPointerException, instead
    // of being handed to callers that expect a value.
    return Preconditions.checkNotNullFromProvides(GusWebChatModule.INSTANCE.provideGusWebViewRepository(apolloService));
  }
}
