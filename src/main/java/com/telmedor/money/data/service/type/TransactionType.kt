/*
 * Same pattern for TransactionType: ATM_FEE and GENERAL are the schema values, and safeValueOf
 * resolves any other raw string to UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TransactionType(
    val rawValue: kotlin.String,
) {
    ATM_FEE("ATM_FEE"),
    GENERAL("GENERAL"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = EnumType(
            name = "TransactionType",
            values = listOf("ATM_FEE", "GENERAL")
        )

        /**
         * Returns a new two-element list on each access and excludes UNKNOWN__.
         */
        val knownEntries: List<TransactionType>
            get() = listOf(
                ATM_FEE,
                GENERAL
            )

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith(expression = "this.knownEntries"),
        )
        /**
         * Copies knownEntries into a new array on each call.
         */
        fun knownValues(): Array<TransactionType> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): TransactionType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
