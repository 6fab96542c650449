/*
 * Maps applicant-type strings from the schema to Kotlin constants, with UNKNOWN__ covering any
 * other string.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class StrideHealthApplicantType(
    val rawValue: String,
) {
    DEPENDENT("DEPENDENT"),
    PRIMARY("PRIMARY"),
    SPOUSE("SPOUSE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType =
            EnumType(
                name = "StrideHealthApplicantType",
                values = listOf("DEPENDENT", "PRIMARY", "SPOUSE")
            )

        /**
         * Looks up by exact rawValue, so "SPOUSE" gives SPOUSE, while "spouse" or a value the
         * server adds later gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): StrideHealthApplicantType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Builds a new list on each read with the three listed types, leaving out UNKNOWN__.
         */
        val knownEntries: List<StrideHealthApplicantType>
            get() = listOf(
                DEPENDENT,
                PRIMARY,
                SPOUSE
            )

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<StrideHealthApplicantType> = knownEntries.toTypedArray()
    }
}
