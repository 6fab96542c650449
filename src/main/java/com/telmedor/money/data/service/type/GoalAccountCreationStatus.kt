/*
 * Turns the server's goal account creation status strings into enum constants. UNKNOWN__ takes any
 * string that no constant matches, so parsing a new server value never throws.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class GoalAccountCreationStatus(
        val rawValue: String
) {
    AVAILABLE("AVAILABLE"),
    INELIGIBLE("INELIGIBLE"),
    UNAVAILABLE("UNAVAILABLE"),
    /**
        * Constant for unknown enum values
        */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type metadata lists only the three server values and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType(
                "GoalAccountCreationStatus",
                listOf(
                "AVAILABLE",
                "INELIGIBLE",
                "UNAVAILABLE"
                )
        )

        val knownEntries: List<GoalAccountCreationStatus>
            get() = listOf(
            AVAILABLE,
            INELIGIBLE,
            UNAVAILABLE
            )

        /**
        * Known enum values as an array
        */
        @Suppress("DEPRECATION")
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<GoalAccountCreationStatus> = knownEntries.toTypedArray()

        /**
         * Exact, case-sensitive match over all entries: "INELIGIBLE" gives INELIGIBLE, while
         * "ineligible" or an unlisted string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): GoalAccountCreationStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
