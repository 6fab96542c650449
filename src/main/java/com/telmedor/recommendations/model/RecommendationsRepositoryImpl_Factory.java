/*
 * Builds a RecommendationsRepositoryImpl by calling its constructor with an ApolloService from the
 * provider given to create.
 */
package com.telmedor.recommendations.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationsRepositoryImpl_Factory implements Factory<RecommendationsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private RecommendationsRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public RecommendationsRepositoryImpl get() {
    // Each get call resolves the ApolloService again and constructs a new repository.
    return newInstance(apolloServiceProvider.get());
  }

  public static RecommendationsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new RecommendationsRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Takes a ready ApolloService and skips the provider.
   */
  public static RecommendationsRepositoryImpl newInstance(ApolloService apolloService) {
    return new RecommendationsRepositoryImpl(apolloService);
  }
}
