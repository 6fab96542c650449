/*
 * Builds GetPayrollAdminBlockersUseCaseImpl objects from a PayrollAdminNUXRepository provider.
 * Each get() resolves the repository and hands it to newInstance, so every call yields a fresh use
 * case.
 */
package com.telmedor.payrolladmin.nux.domain;

import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayrollAdminBlockersUseCaseImpl_Factory implements Factory<GetPayrollAdminBlockersUseCaseImpl> {
  private final Provider<PayrollAdminNUXRepository> repositoryProvider;

  private GetPayrollAdminBlockersUseCaseImpl_Factory(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayrollAdminBlockersUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPayrollAdminBlockersUseCaseImpl_Factory create(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    return new GetPayrollAdminBlockersUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this to build the use case directly, and get()
   * goes through it too, so both paths construct it the same way.
   */
  public static GetPayrollAdminBlockersUseCaseImpl newInstance(
      PayrollAdminNUXRepository repository) {
    return new GetPayrollAdminBlockersUseCaseImpl(repository);
  }
}
