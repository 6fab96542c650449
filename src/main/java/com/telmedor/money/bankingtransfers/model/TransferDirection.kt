/*
 * Transfer direction; only withdrawals may use external debit accounts.
 */
package com.telmedor.money.bankingtransfers.model

enum class TransferDirection {
    DEPOSIT,
    WITHDRAWAL;

    val allowsTransfersWithExternalDebitAccounts
        get() = this == WITHDRAWAL
}
