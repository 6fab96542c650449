/*
 * Supplies GetAccessibleMembersUseCaseImpl instances to Dagger. Its only input is an
 * ExpensesRepository obtained lazily from a provider.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccessibleMembersUseCaseImpl_Factory implements Factory<GetAccessibleMembersUseCaseImpl> {
  /**
   * Set once in the constructor and never reassigned, so a factory stays tied to one provider for
   * its lifetime.
   */
  private final Provider<ExpensesRepository> repositoryProvider;

  private GetAccessibleMembersUseCaseImpl_Factory(
      Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the repository and then delegates to newInstance, which keeps a single
   * construction path.
   */
  @Override
  public GetAccessibleMembersUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAccessibleMembersUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetAccessibleMembersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAccessibleMembersUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetAccessibleMembersUseCaseImpl(repository);
  }
}
