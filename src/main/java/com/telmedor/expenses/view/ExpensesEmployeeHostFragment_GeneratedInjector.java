package com.telmedor.expenses.view;

/**
 * Provides dependency injection methods for {@link ExpensesEmployeeHostFragment}.
 */
public interface ExpensesEmployeeHostFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members. They stay unset until this method runs.
   */
  void injectExpensesEmployeeHostFragment(ExpensesEmployeeHostFragment expensesEmployeeHostFragment);
}
