/*
 * Entry points into the banking KYC flow, each carrying a fixed lowercase string in value.
 */
package com.telmedor.money.banking.kyc.model

enum class KycBankingEntryPoint(val value: String) {
    HOME("homepage"),
    SAVINGS_ONBOARDING("savings_onboarding"),
    DEBIT_ONBOARDING("debit_onboarding"),
    NEMO("nemo"),
}
