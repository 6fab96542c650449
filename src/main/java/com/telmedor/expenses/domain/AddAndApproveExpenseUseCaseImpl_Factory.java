/*
 * Builds AddAndApproveExpenseUseCaseImpl objects for Dagger from a provider of ExpensesRepository.
 * The factory holds the provider once and asks it for a repository on each get().
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAndApproveExpenseUseCaseImpl_Factory implements Factory<AddAndApproveExpenseUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  private AddAndApproveExpenseUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls the provider anew each time, so every get() returns a fresh use case wired to whatever
   * repository the provider hands back at that moment.
   */
  @Override
  public AddAndApproveExpenseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddAndApproveExpenseUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new AddAndApproveExpenseUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddAndApproveExpenseUseCaseImpl newInstance(ExpensesRepository repository) {
    return new AddAndApproveExpenseUseCaseImpl(repository);
  }
}
