package com.telmedor.android.banking.transaction.model

/**
 * Which detail a transaction was built from (see toTransactionDetail); GENERAL when none is present.
 */
enum class TransactionType {
    ATM_FEE,
    CHECK_DEPOSIT,
    CONSUMER,
    GENERAL
}
