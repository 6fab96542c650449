/*
 * Creates GetEmployeeUseCaseImpl objects: create stores an EmployeeRepository provider, and get
 * resolves it once per call and passes the result to newInstance, which constructs a fresh use
 * case.
 */
package com.telmedor.money.banking.domain.useCase.employee;

import com.telmedor.money.banking.data.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEmployeeUseCaseImpl_Factory implements Factory<GetEmployeeUseCaseImpl> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  private GetEmployeeUseCaseImpl_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public GetEmployeeUseCaseImpl get() {
    // Nothing is cached here: two get calls give two use case objects, even if the provider
    // returns the same repository both times.
    return newInstance(employeeRepositoryProvider.get());
  }

  public static GetEmployeeUseCaseImpl_Factory create(
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new GetEmployeeUseCaseImpl_Factory(employeeRepositoryProvider);
  }

  public static GetEmployeeUseCaseImpl newInstance(EmployeeRepository employeeRepository) {
    return new GetEmployeeUseCaseImpl(employeeRepository);
  }
}
