/*
 * Pairs a receipt identifier with its URL.
 */
package com.telmedor.expenses.model

data class ExpenseReceipt(
    val id: String,
    val url: String,
)
