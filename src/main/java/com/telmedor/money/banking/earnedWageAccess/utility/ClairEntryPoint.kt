/*
 * Lists the places the Clair flow can be opened from, each with a lowercase string id, and maps an
 * id string back to its constant.
 */
package com.telmedor.money.banking.earnedWageAccess.utility

enum class ClairEntryPoint(val id: String) {
    DEEPLINK("deeplink"),
    HOME_PERMANENT("home_permanent"),
    HOME_UPSELL("home_upsell"),
    LAST_PAYCHECK_UPSELL("last_paycheck_upsell"),
    PAY_PERMANENT("pay_permanent"),
    PAY_UPSELL("pay_upsell"),
    PROFILE_PERMANENT("profile_permanent"),
    STANDALONE_SPENDING_ONBOARDING("standalone_spending_onboarding"),
    TIME_UPSELL("time_upsell"),
    WALLET_PERMANENT("wallet_permanent"),
    WALLET_UPSELL("wallet_upsell"),
    NEMO_PERMANENT("nemo_permanent"),
    NEMO_EXTERNAL_PERMANENT("nemo_external_permanent"),
    GSA_ONBOARDING_COMPLETE("gsa_onboarding_complete"),
    GSA_ONBOARDING_INCOMPLETE("gsa_onboarding_incomplete"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The match on id is exact and case-sensitive: from("pay_upsell") gives PAY_UPSELL, but
         * from("PAY_UPSELL") or from(null) gives null rather than UNKNOWN.
         */
        fun from(id: String?) = entries.firstOrNull { it.id == id }
    }
}
