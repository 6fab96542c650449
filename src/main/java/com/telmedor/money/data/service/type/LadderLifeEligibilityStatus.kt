/*
 * Turns raw GraphQL strings for ladder-life eligibility into enum constants, and any string it
 * does not recognise falls back to UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class LadderLifeEligibilityStatus(
    val rawValue: String
) {
    ELIGIBLE("ELIGIBLE"),
    INELIGIBLE("INELIGIBLE"),
    /**
     * UNKNOWN__ is a generated default for any unrecognized enum values.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is kept out of the schema's value list, so only the two real values are
         * declared.
         */
        val type: EnumType = EnumType(
            "LadderLifeEligibilityStatus",
            listOf(ELIGIBLE.rawValue, INELIGIBLE.rawValue)
        )

        val knownEntries: List<LadderLifeEligibilityStatus>
            get() = listOf(ELIGIBLE, INELIGIBLE)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<LadderLifeEligibilityStatus> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): LadderLifeEligibilityStatus {
            // Searches every entry, UNKNOWN__ included, so "UNKNOWN__" maps to itself and any
            // string not listed, such as "PENDING", also ends at UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
