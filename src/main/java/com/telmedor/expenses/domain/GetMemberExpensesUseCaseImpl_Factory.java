/*
 * Creates GetMemberExpensesUseCaseImpl instances for Dagger, resolving an ExpensesRepository from
 * the stored provider on each request.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMemberExpensesUseCaseImpl_Factory implements Factory<GetMemberExpensesUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Private, so construction goes through create(). It stores the provider without calling it.
   */
  private GetMemberExpensesUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls the repository and hands it to newInstance. Any exception thrown inside the provider
   * surfaces here, not at factory creation.
   */
  @Override
  public GetMemberExpensesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberExpensesUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetMemberExpensesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMemberExpensesUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetMemberExpensesUseCaseImpl(repository);
  }
}
