/*
 * Turns TransactionStatusType raw strings into enum constants. UNKNOWN__ is the fallback for
 * strings that match no constant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TransactionStatusType(
    val rawValue: kotlin.String,
) {
    AVAILABLE("AVAILABLE"),
    INITIATED("INITIATED"),
    PENDING("PENDING"),
    SETTLED("SETTLED"),
    VOIDED("VOIDED"),
    /**
     * Not among the schema values or knownEntries. safeValueOf returns it for unmatched strings,
     * so "REFUNDED" gives UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = EnumType(
            name = "TransactionStatusType",
            values = listOf("AVAILABLE", "INITIATED", "PENDING", "SETTLED", "VOIDED")
        )

        /**
         * Builds a new list on each access and leaves out UNKNOWN__.
         */
        val knownEntries: List<TransactionStatusType>
            get() = listOf(
                AVAILABLE,
                INITIATED,
                PENDING,
                SETTLED,
                VOIDED
            )

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith(expression = "this.knownEntries"),
        )
        fun knownValues(): Array<TransactionStatusType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "settled" also falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TransactionStatusType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
