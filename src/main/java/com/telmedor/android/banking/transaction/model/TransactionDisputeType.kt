/*
 * Translates the service layer's nullable dispute type into the app's TransactionDisputeType
 * through safeValueOf, which returns a value for any input.
 */
package com.telmedor.android.banking.transaction.model

import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType

enum class TransactionDisputeType {
    AUTOMATED,
    CONTACT_SUPPORT,
    UNDISPUTABLE,
    UNAVAILABLE,
    UNKNOWN;

    companion object {
        fun safeValueOf(rawValue: ConsumerBankingTransactionDisputableType?): TransactionDisputeType {
            // Null and any constant not listed here reach the else branch and yield UNKNOWN.
            return when (rawValue) {
                ConsumerBankingTransactionDisputableType.AUTOMATED -> AUTOMATED
                // MANUAL is the one value renamed, mapping to CONTACT_SUPPORT.
                ConsumerBankingTransactionDisputableType.MANUAL -> CONTACT_SUPPORT
                ConsumerBankingTransactionDisputableType.UNDISPUTABLE -> UNDISPUTABLE
                ConsumerBankingTransactionDisputableType.UNAVAILABLE -> UNAVAILABLE
                ConsumerBankingTransactionDisputableType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
