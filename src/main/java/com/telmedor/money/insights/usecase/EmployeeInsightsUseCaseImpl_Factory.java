/*
 * Creates EmployeeInsightsUseCaseImpl objects for Dagger around a single
 * EmployeeInsightsRepository. get reads the repository from the stored provider and passes it
 * through newInstance to the constructor.
 */
package com.telmedor.money.insights.usecase;

import com.telmedor.money.insights.data.EmployeeInsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployeeInsightsUseCaseImpl_Factory implements Factory<EmployeeInsightsUseCaseImpl> {
  private final Provider<EmployeeInsightsRepository> repoProvider;

  private EmployeeInsightsUseCaseImpl_Factory(Provider<EmployeeInsightsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EmployeeInsightsUseCaseImpl get() {
    // Nothing is cached here, so every get call builds a new use case.
    return newInstance(repoProvider.get());
  }

  public static EmployeeInsightsUseCaseImpl_Factory create(
      Provider<EmployeeInsightsRepository> repoProvider) {
    return new EmployeeInsightsUseCaseImpl_Factory(repoProvider);
  }

  public static EmployeeInsightsUseCaseImpl newInstance(EmployeeInsightsRepository repo) {
    return new EmployeeInsightsUseCaseImpl(repo);
  }
}
