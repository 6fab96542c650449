/*
 * Builds TabbedExpensesListViewModel from a single dependency. create wraps the provider, and each
 * get asks it for a value and passes it to newInstance, which calls the constructor.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.domain.GetExpensesCapabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TabbedExpensesListViewModel_Factory implements Factory<TabbedExpensesListViewModel> {
  private final Provider<GetExpensesCapabilityUseCase> getExpensesCapabilityUseCaseProvider;

  private TabbedExpensesListViewModel_Factory(
      Provider<GetExpensesCapabilityUseCase> getExpensesCapabilityUseCaseProvider) {
    this.getExpensesCapabilityUseCaseProvider = getExpensesCapabilityUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, with the provider queried each time.
   */
  @Override
  public TabbedExpensesListViewModel get() {
    return newInstance(getExpensesCapabilityUseCaseProvider.get());
  }

  /**
   * A new factory per call, because it holds the given provider.
   */
  public static TabbedExpensesListViewModel_Factory create(
      Provider<GetExpensesCapabilityUseCase> getExpensesCapabilityUseCaseProvider) {
    return new TabbedExpensesListViewModel_Factory(getExpensesCapabilityUseCaseProvider);
  }

  public static TabbedExpensesListViewModel newInstance(
      GetExpensesCapabilityUseCase getExpensesCapabilityUseCase) {
    return new TabbedExpensesListViewModel(getExpensesCapabilityUseCase);
  }
}
