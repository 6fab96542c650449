/*
 * Produces SearchCachedMemberExpensesUseCaseImpl instances for Dagger, backed by an
 * ExpensesRepository that is resolved through a provider on each get().
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCachedMemberExpensesUseCaseImpl_Factory implements Factory<SearchCachedMemberExpensesUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  private SearchCachedMemberExpensesUseCaseImpl_Factory(
      Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository, then builds through newInstance, so a change to construction needs to
   * be made only in newInstance.
   */
  @Override
  public SearchCachedMemberExpensesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchCachedMemberExpensesUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new SearchCachedMemberExpensesUseCaseImpl_Factory(repositoryProvider);
  }

  public static SearchCachedMemberExpensesUseCaseImpl newInstance(ExpensesRepository repository) {
    return new SearchCachedMemberExpensesUseCaseImpl(repository);
  }
}
