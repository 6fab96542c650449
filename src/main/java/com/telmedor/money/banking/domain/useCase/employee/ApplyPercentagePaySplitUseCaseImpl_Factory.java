/*
 * Builds ApplyPercentagePaySplitUseCaseImpl instances on demand, taking an EmployeeRepository from
 * the stored provider at each get and passing it straight to the use case constructor through
 * newInstance.
 */
package com.telmedor.money.banking.domain.useCase.employee;

import com.telmedor.money.banking.data.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyPercentagePaySplitUseCaseImpl_Factory implements Factory<ApplyPercentagePaySplitUseCaseImpl> {
  private final Provider<EmployeeRepository> repoProvider;

  private ApplyPercentagePaySplitUseCaseImpl_Factory(Provider<EmployeeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ApplyPercentagePaySplitUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Static entry point for wiring this factory; the provider is stored as given and is not checked
   * or called here.
   */
  public static ApplyPercentagePaySplitUseCaseImpl_Factory create(
      Provider<EmployeeRepository> repoProvider) {
    return new ApplyPercentagePaySplitUseCaseImpl_Factory(repoProvider);
  }

  public static ApplyPercentagePaySplitUseCaseImpl newInstance(EmployeeRepository repo) {
    return new ApplyPercentagePaySplitUseCaseImpl(repo);
  }
}
