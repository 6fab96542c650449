/*
 * Pairs each exact classification string with a string resource for display, and turns any
 * incoming string into its constant.
 */
package com.telmedor.money.profile.model

import androidx.annotation.StringRes
import com.telmedor.money.R

enum class FlsaFriendly(val flsa: String, @StringRes val friendly: Int) {

    NONEXEMPT("Nonexempt", R.string.flsa_friendly_nonexempt),
    EXEMPT("Exempt", R.string.flsa_friendly_exempt),
    SALARIED_NONEXEMPT("Salaried Nonexempt", R.string.flsa_friendly_salaried_nonexempt),
    COMMISSION_ONLY_EXEMPT("Commission Only Exempt", R.string.flsa_friendly_commission_only_exempt),
    COMMISSION_ONLY_NONEXEMPT("Commission Only Nonexempt", R.string.flsa_friendly_commission_only_nonexempt),
    OWNER("Owner", R.string.flsa_friendly_owner),
    UNKNOWN("Unknown", R.string.flsa_friendly_unknown);

    companion object {

        /**
         * Matching is exact and case-sensitive, so null, a differently cased value or any unlisted
         * string falls back to UNKNOWN instead of throwing.
         */
        fun safeValueOf(value: String?): FlsaFriendly {
            return values().find { it.flsa == value } ?: UNKNOWN
        }
    }
}
