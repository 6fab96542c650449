/*
 * Builds SearchCachedTeamExpensesUseCaseImpl for Dagger, taking its ExpensesRepository from a
 * provider held in a final field.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCachedTeamExpensesUseCaseImpl_Factory implements Factory<SearchCachedTeamExpensesUseCaseImpl> {
  /**
   * Fixed at construction, so one factory always consults the same provider.
   */
  private final Provider<ExpensesRepository> repositoryProvider;

  private SearchCachedTeamExpensesUseCaseImpl_Factory(
      Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCachedTeamExpensesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without calling it.
   */
  public static SearchCachedTeamExpensesUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new SearchCachedTeamExpensesUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static SearchCachedTeamExpensesUseCaseImpl newInstance(ExpensesRepository repository) {
    return new SearchCachedTeamExpensesUseCaseImpl(repository);
  }
}
