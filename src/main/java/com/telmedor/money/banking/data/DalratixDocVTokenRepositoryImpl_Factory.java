/*
 * Wires DalratixDocVTokenRepositoryImpl to its two dependencies, an ApolloService and a
 * CoroutineDispatcher, for Dagger. create() captures the providers, get() resolves them, and
 * newInstance() calls the repository constructor with the service first and the dispatcher second.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new DalratixDocVTokenRepositoryImpl. Neither the ApolloService nor the
 * dispatcher is read until get() runs.
 */
public final class DalratixDocVTokenRepositoryImpl_Factory implements Factory<DalratixDocVTokenRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; create() is the only way to build this factory, so its two provider fields are set
   * once and never change.
   */
  private DalratixDocVTokenRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DalratixDocVTokenRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static DalratixDocVTokenRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DalratixDocVTokenRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  /**
   * Callers already holding both objects can use this directly without any provider.
   */
  public static DalratixDocVTokenRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new DalratixDocVTokenRepositoryImpl(apolloService, dispatcher);
  }
}
