/*
 * Lists the spending onboarding states and parses them from strings.
 */
package com.telmedor.money.pay.paystubs.model

enum class SpendingOnboardingStatus {
    ELIGIBLE,
    ENROLLED,
    OTHER;

    companion object {
        /**
         * Needs an exact, case-sensitive name match, so null or unknown strings fall back to
         * OTHER.
         */
        fun fromValue(strValue: String?): SpendingOnboardingStatus {
            return SpendingOnboardingStatus.values().firstOrNull {
                it.name == strValue
            } ?: OTHER
        }
    }
}
