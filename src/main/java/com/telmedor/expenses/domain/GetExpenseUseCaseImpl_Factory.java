/*
 * Builds GetExpenseUseCaseImpl for Dagger, drawing its ExpensesRepository from a stored provider
 * whenever get() runs.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExpenseUseCaseImpl_Factory implements Factory<GetExpenseUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  private GetExpenseUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExpenseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; calling it twice yields two separate factories.
   */
  public static GetExpenseUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetExpenseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Passes the repository as is straight to the constructor.
   */
  public static GetExpenseUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetExpenseUseCaseImpl(repository);
  }
}
