/*
 * Builds TeamExpensesListViewModel from three dependencies: a team expenses fetch, a cached search
 * and the catalog. create keeps one provider per dependency; get asks each of them in turn and
 * hands the values to newInstance, which calls the constructor.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.catalog.ExpensesCatalog;
import com.telmedor.expenses.domain.GetTeamExpensesUseCase;
import com.telmedor.expenses.domain.SearchCachedTeamExpensesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeamExpensesListViewModel_Factory implements Factory<TeamExpensesListViewModel> {
  /**
   * Held as providers so each get draws current values; scoping elsewhere decides whether those
   * are shared.
   */
  private final Provider<GetTeamExpensesUseCase> getTeamExpensesUseCaseProvider;

  private final Provider<SearchCachedTeamExpensesUseCase> searchCachedTeamExpensesUseCaseProvider;

  private final Provider<ExpensesCatalog> expensesCatalogProvider;

  private TeamExpensesListViewModel_Factory(
      Provider<GetTeamExpensesUseCase> getTeamExpensesUseCaseProvider,
      Provider<SearchCachedTeamExpensesUseCase> searchCachedTeamExpensesUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    this.getTeamExpensesUseCaseProvider = getTeamExpensesUseCaseProvider;
    this.searchCachedTeamExpensesUseCaseProvider = searchCachedTeamExpensesUseCaseProvider;
    this.expensesCatalogProvider = expensesCatalogProvider;
  }

  /**
   * Each call makes a new view model; an exception from a provider stops the providers after it
   * from being asked.
   */
  @Override
  public TeamExpensesListViewModel get() {
    return newInstance(getTeamExpensesUseCaseProvider.get(), searchCachedTeamExpensesUseCaseProvider.get(), expensesCatalogProvider.get());
  }

  public static TeamExpensesListViewModel_Factory create(
      Provider<GetTeamExpensesUseCase> getTeamExpensesUseCaseProvider,
      Provider<SearchCachedTeamExpensesUseCase> searchCachedTeamExpensesUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    return new TeamExpensesListViewModel_Factory(getTeamExpensesUseCaseProvider, searchCachedTeamExpensesUseCaseProvider, expensesCatalogProvider);
  }

  /**
   * Calls the constructor directly with the arguments in the same order, skipping any provider.
   */
  public static TeamExpensesListViewModel newInstance(
      GetTeamExpensesUseCase getTeamExpensesUseCase,
      SearchCachedTeamExpensesUseCase searchCachedTeamExpensesUseCase,
      ExpensesCatalog expensesCatalog) {
    return new TeamExpensesListViewModel(getTeamExpensesUseCase, searchCachedTeamExpensesUseCase, expensesCatalog);
  }
}
