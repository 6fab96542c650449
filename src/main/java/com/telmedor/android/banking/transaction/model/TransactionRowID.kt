/*
 * Identifies specific transaction rows; CATEGORY is the only identifier defined.
 */
package com.telmedor.android.banking.transaction.model

enum class TransactionRowID {
    CATEGORY
}
