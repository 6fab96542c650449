/*
 * Turns raw account-type strings into enum constants, with UNKNOWN__ standing in for any string
 * outside the three known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CoreproExternalAccountType(val rawValue: String) {
    Checking("Checking"),
    Prepaid("Prepaid"),
    Savings("Savings"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the three known raw values, so UNKNOWN__ is left out of it.
         */
        val type: EnumType = EnumType("CoreproExternalAccountType", listOf(Checking.rawValue, Prepaid.rawValue, Savings.rawValue))

        val knownEntries: List<CoreproExternalAccountType>
            get() = listOf(Checking, Prepaid, Savings)

        @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<CoreproExternalAccountType> {
          return knownEntries.toTypedArray()
        }

        /**
         * Searches all entries, UNKNOWN__ included. An exact match wins, and any other string
         * falls back to UNKNOWN__; "checking" does so because the case differs.
         */
        fun safeValueOf(rawValue: String): CoreproExternalAccountType = CoreproExternalAccountType.entries
            .firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
