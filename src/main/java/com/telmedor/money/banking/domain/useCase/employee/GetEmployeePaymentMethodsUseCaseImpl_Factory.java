/*
 * Supplies GetEmployeePaymentMethodsUseCaseImpl instances, resolving an EmployeeRepository from
 * its provider on each get and constructing a new use case with it through newInstance.
 */
package com.telmedor.money.banking.domain.useCase.employee;

import com.telmedor.money.banking.data.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEmployeePaymentMethodsUseCaseImpl_Factory implements Factory<GetEmployeePaymentMethodsUseCaseImpl> {
  private final Provider<EmployeeRepository> repoProvider;

  private GetEmployeePaymentMethodsUseCaseImpl_Factory(Provider<EmployeeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetEmployeePaymentMethodsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetEmployeePaymentMethodsUseCaseImpl_Factory create(
      Provider<EmployeeRepository> repoProvider) {
    return new GetEmployeePaymentMethodsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Also callable directly with an EmployeeRepository already at hand, skipping the provider.
   */
  public static GetEmployeePaymentMethodsUseCaseImpl newInstance(EmployeeRepository repo) {
    return new GetEmployeePaymentMethodsUseCaseImpl(repo);
  }
}
