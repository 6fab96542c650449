/*
 * Creates GetExpenseEditionInfoUseCaseImpl for Dagger, resolving the ExpensesRepository through a
 * provider at the time of each request.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExpenseEditionInfoUseCaseImpl_Factory implements Factory<GetExpenseEditionInfoUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Reachable only through create(). The constructor just stores the provider and resolves
   * nothing.
   */
  private GetExpenseEditionInfoUseCaseImpl_Factory(
      Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the provider first, then passes the result to newInstance, so both entry points build
   * the use case the same way.
   */
  @Override
  public GetExpenseEditionInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExpenseEditionInfoUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetExpenseEditionInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetExpenseEditionInfoUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetExpenseEditionInfoUseCaseImpl(repository);
  }
}
