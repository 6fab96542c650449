/*
 * Supplies GusWebViewRepositoryImpl instances to Dagger. Each call to get() takes an ApolloService
 * from the stored provider and passes it to newInstance, so every call builds a new repository.
 */
package com.telmedor.guswebchat.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GusWebViewRepositoryImpl_Factory implements Factory<GusWebViewRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private GusWebViewRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public GusWebViewRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get());
  }

  /**
   * create only wraps the provider. Nothing is resolved until get() runs, so the ApolloService is
   * looked up at that point and not at creation.
   */
  public static GusWebViewRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider) {
    return new GusWebViewRepositoryImpl_Factory(apolloServiceProvider);
  }

  public static GusWebViewRepositoryImpl newInstance(ApolloService apolloService) {
    return new GusWebViewRepositoryImpl(apolloService);
  }
}
