/*
 * Names the analytics pages for three deposit screens per service, source account selection,
 * amount entry and confirmation, which GustoTransferAnalytics reports for its service type.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.banking.BankingService

object CashReserveTransferPageLanding {
    val DEPOSIT_SOURCE_SELECTION = mapOf(
        BankingService.SAVINGS to "SavingsDepositSourceBankAccountSelection",
        BankingService.DEBIT to "DebitDepositSourceBankAccountSelection"
    )

    val DEPOSIT_AMOUNT_SELECTION = mapOf(
        BankingService.SAVINGS to "SavingsDepositFlowAmount",
        BankingService.DEBIT to "DebitDepositFlowAmount"
    )

    val DEPOSIT_CONFIRMATION = mapOf(
        BankingService.SAVINGS to "SavingsDepositFlowConfirmation",
        BankingService.DEBIT to "DebitDepositFlowConfirmation"
    )
}
