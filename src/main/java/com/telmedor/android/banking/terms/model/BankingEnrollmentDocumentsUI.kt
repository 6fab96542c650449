/*
 * Pairs the ordinary banking terms list with an optional separate e-sign document.
 */
package com.telmedor.android.banking.terms.model

data class BankingEnrollmentDocumentsUI(
    val bankingTerms: List<BankingDocumentsUI>,
    val eSignTerms: BankingDocumentsUI?,
)
