/*
 * Builds UpdateExpenseUseCaseImpl instances for Dagger, each wired to an ExpensesRepository pulled
 * from a stored provider.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateExpenseUseCaseImpl_Factory implements Factory<UpdateExpenseUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Private, so factories must be obtained through create().
   */
  private UpdateExpenseUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a fresh use case on each call, built through newInstance.
   */
  @Override
  public UpdateExpenseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateExpenseUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new UpdateExpenseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and skips the provider.
   */
  public static UpdateExpenseUseCaseImpl newInstance(ExpensesRepository repository) {
    return new UpdateExpenseUseCaseImpl(repository);
  }
}
