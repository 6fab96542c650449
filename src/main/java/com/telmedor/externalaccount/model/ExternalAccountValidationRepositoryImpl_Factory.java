/*
 * Builds ExternalAccountValidationRepositoryImpl from an ApolloService and a CoroutineDispatcher:
 * get reads both providers and passes them to newInstance, which calls the constructor directly.
 * Each create call wraps the two providers in a new factory.
 */
package com.telmedor.externalaccount.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExternalAccountValidationRepositoryImpl_Factory implements Factory<ExternalAccountValidationRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * The dispatcher is injected as a plain CoroutineDispatcher rather than the DispatcherProvider
   * the experiment-lab client receives, so the binding that supplies it decides which dispatcher
   * the repository runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExternalAccountValidationRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExternalAccountValidationRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static ExternalAccountValidationRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExternalAccountValidationRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static ExternalAccountValidationRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new ExternalAccountValidationRepositoryImpl(apolloService, dispatcher);
  }
}
