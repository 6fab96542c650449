/*
 * Produces GetExpenseReceiptUseCaseImpl objects for Dagger from a provider of ExpensesRepository
 * kept in a final field.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExpenseReceiptUseCaseImpl_Factory implements Factory<GetExpenseReceiptUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  private GetExpenseReceiptUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call; nothing here caches the result, so any reuse of one
   * instance has to happen outside this class.
   */
  @Override
  public GetExpenseReceiptUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExpenseReceiptUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetExpenseReceiptUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction for when the repository is already at hand.
   */
  public static GetExpenseReceiptUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetExpenseReceiptUseCaseImpl(repository);
  }
}
