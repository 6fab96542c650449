package com.telmedor.expenses.model

import java.time.LocalDate

/**
 * [status] field is used to indicate the state of an expense.
 */
data class Expense(
    val id: String,
    val description: String,
    val purchaseDate: LocalDate?,
    /**
     * Date the expense was submitted
     */
    val submittedDate: LocalDate? = null,
    /**
     * name of the user associated with the expense
     */
    val userName: String? = null,
    /**
     * status of the expense
     */
    val status: DomainExpenseStatus,
    /**
     * category of expense
     */
    val category: ExpenseCategory,
    /**
     * rate information
     */
    val rate: Rate?,
    /**
     * Expense amount
     */
    val amount: ExpenseAmount,
    /**
     * Expense receipt
     */
    val receipt: ExpenseReceipt?,
    /**
     * merchant ID
     */
    val merchantId: String? = null,
    /**
     * merchant name
     */
    val merchantName: String? = null,
    /**
     * Pre-computed display name
     */
    val displayName: String? = null,
)
