/*
 * Holds per-service custom analytics event names for deposits, deposit failures and deposit or
 * withdraw account-selection failures, which GustoTransferAnalytics looks up by its service type.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.banking.BankingService

object CashReserveTransferCustomEvent {
    /**
     * Each map has entries only for SAVINGS and DEBIT, so a lookup for any service missing from a
     * map throws.
     */
    val DEPOSIT = mapOf(
        BankingService.SAVINGS to "SavingsDeposit",
        BankingService.DEBIT to "DebitDepositSuccess"
    )
    val ERROR_DEPOSIT_ACCOUNT_FETCH = mapOf(
        BankingService.SAVINGS to "SavingsDepositBankAccountSelectionFailed",
        BankingService.DEBIT to "DebitDepositBankAccountSelectionFailed"
    )

    val ERROR_WITHDRAW_ACCOUNT_FETCH = mapOf(
        BankingService.SAVINGS to "SavingsWithdrawBankAccountSelectionFailed",
        BankingService.DEBIT to "DebitWithdrawBankAccountSelectionFailed"
    )

    val ERROR_DEPOSIT_FAILED = mapOf(
        BankingService.SAVINGS to "SavingsDepositFailed",
        BankingService.DEBIT to "DebitDepositFailed"
    )
}
