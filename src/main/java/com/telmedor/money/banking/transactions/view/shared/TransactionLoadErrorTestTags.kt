/*
 * Test tag for the retry button on the transaction load error.
 */
package com.telmedor.money.banking.transactions.view.shared

object TransactionLoadErrorTestTags {
    const val ERROR_RETRY_BUTTON = "error_retry_button"
}
