/*
 * Holds one transaction's display values; isCredit may be null, while availableDate and
 * runningBalance are strings.
 */
package com.telmedor.android.banking.transaction.model

data class TransactionItemUI(
    val id: String,
    val amount: Double,
    val isCredit: Boolean?,
    val status: String,
    val description: String,
    val availableDate: String,
    val category: String,
    val iconURL: String?,
    val runningBalance: String
)
