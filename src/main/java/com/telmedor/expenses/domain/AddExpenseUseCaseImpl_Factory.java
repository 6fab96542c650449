/*
 * Creates AddExpenseUseCaseImpl instances for Dagger, taking the ExpensesRepository from a stored
 * provider when an instance is requested rather than when the factory is built.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddExpenseUseCaseImpl_Factory implements Factory<AddExpenseUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private AddExpenseUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddExpenseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddExpenseUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new AddExpenseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static AddExpenseUseCaseImpl newInstance(ExpensesRepository repository) {
    return new AddExpenseUseCaseImpl(repository);
  }
}
