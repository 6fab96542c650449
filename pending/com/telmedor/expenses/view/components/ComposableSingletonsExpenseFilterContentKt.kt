/*
 * Holds three fixed composable lambdas that each render ExpenseFilterContent with hard-coded
 * inputs. Every callback is an empty lambda, so changes, apply and clear do nothing and the shown
 * state never moves. The three differ only in the filter state and the category list they pass.
 */
package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import com.telmedor.expenses.model.ExpenseCategory

object ComposableSingletonsExpenseFilterContentKt {
    /**
     * Starts from a default ExpenseFilterState and three categories whose ids "1" to "3" pair with
     * their display names.
     */
    internal val lambda1867072974: @Composable () -> Unit =
        {
            val filterState = ExpenseFilterState()
            ExpenseFilterContent(
                state = filterState,
                categories =
                    listOf(
                        ExpenseCategory("1", "Car and mileage"),
                        ExpenseCategory("2", "Employee benefits"),
                        ExpenseCategory("3", "Learning and development"),
                    ),
                onStateChange = {},
                onApply = {},
                onClear = {},
            )
        }

    /**
     * Passes a default state with an empty category list, so the content draws with no categories
     * to offer.
     */
    internal val lambda741914984: @Composable () -> Unit =
        {
            ExpenseFilterContent(
                state = ExpenseFilterState(),
                categories = emptyList(),
                onStateChange = {},
                onApply = {},
                onClear = {},
            )
        }

    /**
     * Pre-fills two statuses, turns reimbursableOnly on and selects type "1", the same string as
     * the first category's id.
     */
    internal val lambda1519293544: @Composable () -> Unit =
        {
            ExpenseFilterContent(
                state =
                    ExpenseFilterState(
                        selectedStatuses =
                            setOf(
                                "NEEDS_REVIEW",
                                "APPROVED",
                            ),
                        reimbursableOnly = true,
                        selectedTypes =
                            setOf(
                                "1",
                            ),
                    ),
                categories =
                    listOf(
                        ExpenseCategory("1", "Car and mileage"),
                        ExpenseCategory("2", "Employee benefits"),
                        ExpenseCategory("3", "Learning and development"),
                    ),
                onStateChange = {},
                onApply = {},
                onClear = {},
            )
        }
}
