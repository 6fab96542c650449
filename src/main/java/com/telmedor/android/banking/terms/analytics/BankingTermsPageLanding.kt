/*
 * Maps each banking service to the page name logged when its terms list screen opens.
 */
package com.telmedor.android.banking.terms.analytics

import com.telmedor.android.banking.BankingService

object BankingTermsPageLanding {
    val TERMS_LIST = mapOf(
        BankingService.SAVINGS to "SavingsTermsAndAgreements",
        BankingService.DEBIT to "DebitTermsAndAgreements"
    )
}
