/*
 * Maps the string values of the BankVerificationProvider GraphQL enum to Kotlin constants. The
 * companion holds the schema type and the known entries, and safeValueOf turns a raw string into
 * an entry by matching rawValue.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class BankVerificationProvider(
    val rawValue: String,
) {
    PLAID("PLAID"),

    STRIPE("STRIPE"),

    /**
     * This entry is left out of type's values and knownEntries; safeValueOf returns it for any
     * unmatched string, such as "OTHER".
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
                name = "BankVerificationProvider",
                values = listOf(
                "PLAID",
                "STRIPE"
                ))

        val knownEntries: List<BankVerificationProvider>
            get() = listOf(
                PLAID,
                STRIPE)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<BankVerificationProvider> = knownEntries.toTypedArray()

        /**
         * Returns the entry matching [rawValue], or [UNKNOWN__] when none matches
         */
        fun safeValueOf(rawValue: String): BankVerificationProvider =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
