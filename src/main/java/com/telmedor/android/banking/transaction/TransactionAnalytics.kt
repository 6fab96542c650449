/*
 * Analytics events raised around viewing, cancelling and failing transaction details.
 */
package com.telmedor.android.banking.transaction

interface TransactionAnalytics {
    fun pageLandTransactionDetails()

    fun footerTapped()

    fun cancelTransaction()

    fun transactionDetailsFailed(error: Throwable?)
}
