/*
 * Builds GetMemberPayDashboardUseCaseImpl objects for Dagger and gives each one a
 * ContractorPaymentsRepository taken from the provider. create wraps the provider in a factory,
 * and get asks that provider again on every call.
 */
package com.telmedor.money.pay.memberized.domain;

import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMemberPayDashboardUseCaseImpl_Factory implements Factory<GetMemberPayDashboardUseCaseImpl> {
  private final Provider<ContractorPaymentsRepository> repositoryProvider;

  private GetMemberPayDashboardUseCaseImpl_Factory(
      Provider<ContractorPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberPayDashboardUseCaseImpl get() {
    // Whether successive instances share one repository depends on how the provider is scoped, not
    // on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberPayDashboardUseCaseImpl_Factory create(
      Provider<ContractorPaymentsRepository> repositoryProvider) {
    return new GetMemberPayDashboardUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMemberPayDashboardUseCaseImpl newInstance(
      ContractorPaymentsRepository repository) {
    return new GetMemberPayDashboardUseCaseImpl(repository);
  }
}
