/*
 * Names three actions that can be taken on an expense.
 */
package com.telmedor.expenses.model

enum class DomainExpenseAction {
    Approve,
    Reject,
    Unapprove
}
