/*
 * Holds two fixed lambdas that show ExpensesFilterButton with different active-filter counts.
 */
package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable

object ComposableSingletonsExpensesFilterButton {
  // region Internal static lambdas
  internal val expensesFilterButtonZero: @Composable () -> Unit =
      @Composable { ExpensesFilterButton(activeFilterCount = 0, onClick = {}) }
  /**
   * Uses a count of two next to the zero case above.
   */
  internal val expensesFilterButtonTwo: @Composable () -> Unit =
      @Composable { ExpensesFilterButton(activeFilterCount = 2, onClick = {}) }
  // endregion
}
