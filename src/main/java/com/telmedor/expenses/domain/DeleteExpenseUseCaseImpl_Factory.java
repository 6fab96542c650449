/*
 * Produces DeleteExpenseUseCaseImpl for Dagger by resolving an ExpensesRepository through a
 * provider captured when the factory is created.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteExpenseUseCaseImpl_Factory implements Factory<DeleteExpenseUseCaseImpl> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get() runs.
   */
  private final Provider<ExpensesRepository> repositoryProvider;

  private DeleteExpenseUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteExpenseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteExpenseUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new DeleteExpenseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a given repository, with no provider involved.
   */
  public static DeleteExpenseUseCaseImpl newInstance(ExpensesRepository repository) {
    return new DeleteExpenseUseCaseImpl(repository);
  }
}
