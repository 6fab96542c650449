/*
 * Bundles the onboarding document lists, the optional cash-accounts terms and the ecbsvConsent
 * agreement into one value.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class BankingProductTermsAndAgreements(
    val documents: List<BankDocument>,
    val eSignDisclosure: List<BankDocument>,
    val cashAccountsTerms: BankDocument?,
    val ecbsvConsent: EcbsvAgreement,
)
