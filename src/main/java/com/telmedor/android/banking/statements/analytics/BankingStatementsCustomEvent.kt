/*
 * Maps each banking service to the custom event name sent when its statements fail to load.
 */
package com.telmedor.android.banking.statements.analytics

import com.telmedor.android.banking.BankingService

object BankingStatementsCustomEvent {

    val STATEMENTS_FAILED = mapOf(
        BankingService.SAVINGS to "SavingsMonthlyStatementsFailed",
        BankingService.DEBIT to "DebitMonthlyStatementsFailed",
        BankingService.TAX to "TaxDocumentStatementsFailed"
    )
}
