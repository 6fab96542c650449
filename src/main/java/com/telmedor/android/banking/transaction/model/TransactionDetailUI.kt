/*
 * Holds the display-ready values for one transaction's detail screen: the amount and date as
 * formatted strings, an ordered list of rows, and the dispute state.
 */
package com.telmedor.android.banking.transaction.model

data class TransactionDetailUI(
    val id: String,
    val amount: String,
    val title: String,
    val canCancel: Boolean,
    val transactionDateString: String,
    val transactionRows: List<TransactionRowUI>,
    val transactionType: TransactionType,
    val disputeType: TransactionDisputeType,
    val disputeStatus: TransactionDisputeStatus,
    val category: String,
    val categoryIconURL: String?
)
