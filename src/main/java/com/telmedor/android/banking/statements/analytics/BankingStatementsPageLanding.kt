/*
 * Maps each banking service to the page name logged when its statement list opens.
 */
package com.telmedor.android.banking.statements.analytics

import com.telmedor.android.banking.BankingService

object BankingStatementsPageLanding {

    val STATEMENTS_LIST = mapOf(
        BankingService.SAVINGS to "SavingsMonthlyStatements",
        BankingService.DEBIT to "DebitMonthlyStatements",
        BankingService.TAX to "TaxDocumentStatements"
    )
}
