/*
 * Lets Dagger construct GetMemberPaymentHistoryUseCaseImpl with its repository dependency. create
 * is the only way to get a factory, since the constructor is private.
 */
package com.telmedor.money.pay.memberized.domain;

import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMemberPaymentHistoryUseCaseImpl_Factory implements Factory<GetMemberPaymentHistoryUseCaseImpl> {
  private final Provider<ContractorPaymentsRepository> repositoryProvider;

  private GetMemberPaymentHistoryUseCaseImpl_Factory(
      Provider<ContractorPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberPaymentHistoryUseCaseImpl get() {
    // Resolves the repository again for each instance built.
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberPaymentHistoryUseCaseImpl_Factory create(
      Provider<ContractorPaymentsRepository> repositoryProvider) {
    return new GetMemberPaymentHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely: it takes a repository that is already resolved and passes it
   * straight to the constructor.
   */
  public static GetMemberPaymentHistoryUseCaseImpl newInstance(
      ContractorPaymentsRepository repository) {
    return new GetMemberPaymentHistoryUseCaseImpl(repository);
  }
}
