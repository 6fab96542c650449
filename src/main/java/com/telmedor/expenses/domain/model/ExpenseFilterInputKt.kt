@file:JvmName("ExpenseFilterInputKt")

package com.telmedor.expenses.domain.model

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.view.components.ExpenseFilterState

/**
 * Converts UI-bound filter state to a simple input model.
 *
 * This mapping requires zero network calls, zero context access, and no side effects.
 */
fun ExpenseFilterState.toFilterInput(): ExpenseFilterInput =
  ExpenseFilterInput(
    statuses = statuses.toList(),
    receiptStatuses =
      buildList {
        // Each checked option adds one value: both checked gives [true, false], and neither gives
        // an empty list, which toInputFilters turns into null, so receipt presence is not
        // filtered.
        if (receiptIncluded) add(true)
        if (receiptMissing) add(false)
      },
    categoryNames = categoryNames.toList(),
  )

/**
 * Converts filter input to repository input filters; empty lists become null.
 */
fun ExpenseFilterInput.toInputFilters(): ExpensesRepository.MemberExpensesInputFilters =
  ExpensesRepository.MemberExpensesInputFilters(
    categoryNames = categoryNames.takeIf { it.isNotEmpty() },
    receiptStatuses = receiptStatuses.takeIf { it.isNotEmpty() },
    statuses = statuses.takeIf { it.isNotEmpty() },
  )
