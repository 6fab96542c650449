/*
 * Builds user verification repository instances from an ApolloService and a CoroutineDispatcher
 * for dependency injection. create captures one Provider for each dependency. Each get resolves
 * both and passes them to newInstance, which calls the repository constructor. The static
 * newInstance also lets callers that already have both objects skip the providers.
 */
package com.telmedor.money.chat.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalesforceUserVerificationRepositoryImpl_Factory implements Factory<SalesforceUserVerificationRepositoryImpl> {
  // Supplies the network service passed as the first constructor argument.
  private final Provider<ApolloService> apolloServiceProvider;

  // Supplies the coroutine dispatcher passed as the second constructor argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SalesforceUserVerificationRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SalesforceUserVerificationRepositoryImpl get() {
    // Both providers are queried on each call, service first and then dispatcher, matching the
    // constructor's parameter order. A new repository is returned every time.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static SalesforceUserVerificationRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The constructor is private, so this is the entry point for building the factory.
    return new SalesforceUserVerificationRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static SalesforceUserVerificationRepositoryImpl newInstance(
      ApolloService apolloService, CoroutineDispatcher dispatcher) {
    return new SalesforceUserVerificationRepositoryImpl(apolloService, dispatcher);
  }
}
