/*
 * Builds MemberExpensesListViewModel from a GetMemberExpensesUseCase, a
 * SearchCachedMemberExpensesUseCase and an ExpensesCatalog. create() keeps one provider for each,
 * get() reads them in that order and passes the results to newInstance, which calls the
 * constructor in the same order.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.catalog.ExpensesCatalog;
import com.telmedor.expenses.domain.GetMemberExpensesUseCase;
import com.telmedor.expenses.domain.SearchCachedMemberExpensesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MemberExpensesListViewModel_Factory implements Factory<MemberExpensesListViewModel> {
  private final Provider<GetMemberExpensesUseCase> getMemberExpensesUseCaseProvider;

  private final Provider<SearchCachedMemberExpensesUseCase> searchCachedMemberExpensesUseCaseProvider;

  private final Provider<ExpensesCatalog> expensesCatalogProvider;

  private MemberExpensesListViewModel_Factory(
      Provider<GetMemberExpensesUseCase> getMemberExpensesUseCaseProvider,
      Provider<SearchCachedMemberExpensesUseCase> searchCachedMemberExpensesUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    this.getMemberExpensesUseCaseProvider = getMemberExpensesUseCaseProvider;
    this.searchCachedMemberExpensesUseCaseProvider = searchCachedMemberExpensesUseCaseProvider;
    this.expensesCatalogProvider = expensesCatalogProvider;
  }

  @Override
  public MemberExpensesListViewModel get() {
    // Builds a new ViewModel on every call; the three providers' scoping decides whether
    // dependencies are shared, and a throwing provider stops the later ones from being read.
    return newInstance(getMemberExpensesUseCaseProvider.get(), searchCachedMemberExpensesUseCaseProvider.get(), expensesCatalogProvider.get());
  }

  public static MemberExpensesListViewModel_Factory create(
      Provider<GetMemberExpensesUseCase> getMemberExpensesUseCaseProvider,
      Provider<SearchCachedMemberExpensesUseCase> searchCachedMemberExpensesUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    return new MemberExpensesListViewModel_Factory(getMemberExpensesUseCaseProvider, searchCachedMemberExpensesUseCaseProvider, expensesCatalogProvider);
  }

  /**
   * Usable without Dagger: a caller holding the three objects gets the ViewModel directly, and the
   * short parameter names are forwarded unchanged to the constructor.
   */
  public static MemberExpensesListViewModel newInstance(GetMemberExpensesUseCase gmeuc,
      SearchCachedMemberExpensesUseCase scmeuc, ExpensesCatalog catalog) {
    return new MemberExpensesListViewModel(gmeuc, scmeuc, catalog);
  }
}
