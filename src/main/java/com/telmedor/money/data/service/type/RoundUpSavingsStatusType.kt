/*
 * Lists the round-up savings statuses with their wire strings, plus UNKNOWN__ as the fallback for
 * strings that match no listed constant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class RoundUpSavingsStatusType(val rawValue: String) {
    DISABLED("DISABLED"),
    ELIGIBLE("ELIGIBLE"),
    ELIGIBLE_BUT_MISSING_REQUIRED_ACCOUNTS("ELIGIBLE_BUT_MISSING_REQUIRED_ACCOUNTS"),
    ELIGIBLE_BUT_MISSING_SAVINGS_GOAL("ELIGIBLE_BUT_MISSING_SAVINGS_GOAL"),
    ELIGIBLE_BUT_MISSING_SPENDING_ACCOUNT("ELIGIBLE_BUT_MISSING_SPENDING_ACCOUNT"),
    ENABLED("ENABLED"),
    INELIGIBLE("INELIGIBLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor names only the seven schema values, so UNKNOWN__ is left out here and in
         * knownEntries.
         */
        val type = EnumType(
            "RoundUpSavingsStatusType", listOf(
                "DISABLED",
                "ELIGIBLE",
                "ELIGIBLE_BUT_MISSING_REQUIRED_ACCOUNTS",
                "ELIGIBLE_BUT_MISSING_SAVINGS_GOAL",
                "ELIGIBLE_BUT_MISSING_SPENDING_ACCOUNT",
                "ENABLED",
                "INELIGIBLE"
            ))

        /**
         * Declared as a getter, so each access builds a new list.
         */
        val knownEntries: List<RoundUpSavingsStatusType>
            get() = listOf(
                DISABLED,
                ELIGIBLE,
                ELIGIBLE_BUT_MISSING_REQUIRED_ACCOUNTS,
                ELIGIBLE_BUT_MISSING_SAVINGS_GOAL,
                ELIGIBLE_BUT_MISSING_SPENDING_ACCOUNT,
                ENABLED,
                INELIGIBLE
            )

        @Deprecated("Use knownEntries instead",ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()

        /**
         * Searches entries linearly, and entries include UNKNOWN__. The match is case-sensitive
         * and never throws, unlike valueOf. For example, "ENABLED" gives ENABLED, while "enabled"
         * or "FOO" match nothing and give UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): RoundUpSavingsStatusType {
            return entries.firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
