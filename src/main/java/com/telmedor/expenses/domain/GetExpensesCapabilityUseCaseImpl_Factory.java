/*
 * Supplies GetExpensesCapabilityUseCaseImpl to Dagger. Its single dependency, an
 * ExpensesRepository, comes from a provider held by the factory.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExpensesCapabilityUseCaseImpl_Factory implements Factory<GetExpensesCapabilityUseCaseImpl> {
  /**
   * Holding the provider rather than its value means the repository is looked up only when an
   * instance is actually requested.
   */
  private final Provider<ExpensesRepository> repositoryProvider;

  private GetExpensesCapabilityUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a separate use case object built around the provider's current result.
   */
  @Override
  public GetExpensesCapabilityUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExpensesCapabilityUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetExpensesCapabilityUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetExpensesCapabilityUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetExpensesCapabilityUseCaseImpl(repository);
  }
}
