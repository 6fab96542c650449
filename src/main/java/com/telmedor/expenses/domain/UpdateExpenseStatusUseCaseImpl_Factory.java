/*
 * Produces UpdateExpenseStatusUseCaseImpl for Dagger from a provider of ExpensesRepository kept by
 * the factory.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateExpenseStatusUseCaseImpl_Factory implements Factory<UpdateExpenseStatusUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  private UpdateExpenseStatusUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on each call and passes it to newInstance. The factory keeps no
   * instance between calls.
   */
  @Override
  public UpdateExpenseStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateExpenseStatusUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new UpdateExpenseStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path with no provider lookup.
   */
  public static UpdateExpenseStatusUseCaseImpl newInstance(ExpensesRepository repository) {
    return new UpdateExpenseStatusUseCaseImpl(repository);
  }
}
