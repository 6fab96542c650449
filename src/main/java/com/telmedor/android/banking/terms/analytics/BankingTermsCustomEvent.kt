/*
 * Maps each banking service to the custom event name sent when loading its terms fails.
 */
package com.telmedor.android.banking.terms.analytics

import com.telmedor.android.banking.BankingService

object BankingTermsCustomEvent {
    val TERMS_FAILED = mapOf(
        BankingService.SAVINGS to "SavingsTermsAndAgreementsFailed",
        BankingService.DEBIT to "DebitTermsAndAgreementsFailed"
    )
}
