/*
 * Builds GetTeamExpensesUseCaseImpl objects for Dagger from an ExpensesRepository provider stored
 * when the factory is created.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTeamExpensesUseCaseImpl_Factory implements Factory<GetTeamExpensesUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  private GetTeamExpensesUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Looks up the repository only now, then routes through newInstance so both ways of building
   * share one constructor call.
   */
  @Override
  public GetTeamExpensesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The sole public way to get this factory, since its constructor is private.
   */
  public static GetTeamExpensesUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider) {
    return new GetTeamExpensesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTeamExpensesUseCaseImpl newInstance(ExpensesRepository repository) {
    return new GetTeamExpensesUseCaseImpl(repository);
  }
}
