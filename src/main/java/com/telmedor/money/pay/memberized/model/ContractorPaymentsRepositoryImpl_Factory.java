/*
 * Produces ContractorPaymentsRepositoryImpl instances for Dagger from a provider of ApolloService.
 * The service is resolved only when get runs, not when the factory is created.
 */
package com.telmedor.money.pay.memberized.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContractorPaymentsRepositoryImpl_Factory implements Factory<ContractorPaymentsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private ContractorPaymentsRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public ContractorPaymentsRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get());
  }

  public static ContractorPaymentsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new ContractorPaymentsRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Shared by get and by callers that already hold a service, so both routes build the repository
   * the same way.
   */
  public static ContractorPaymentsRepositoryImpl newInstance(ApolloService apolloService) {
    return new ContractorPaymentsRepositoryImpl(apolloService);
  }
}
