/*
 * Turns Google Pay token service provider names into enum constants and falls back to UNKNOWN__
 * for any unmatched string. Its five known providers differ from the card network set: it includes
 * JCB but has no PRIVATE_LABEL or QUICPAY.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class GooglePayTokenServiceProvider(
        val rawValue: String
) {
    AMEX("AMEX"),
    DISCOVER("DISCOVER"),
    JCB("JCB"),
    MASTERCARD("MASTERCARD"),
    VISA("VISA"),
    /**
        * Constant for unknown enum values
        */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema metadata with the five server names, leaving out the client-only UNKNOWN__.
         */
        val type: EnumType = EnumType(
                "GooglePayTokenServiceProvider",
                listOf(
                "AMEX",
                "DISCOVER",
                "JCB",
                "MASTERCARD",
                "VISA"
                )
        )

        val knownEntries: List<GooglePayTokenServiceProvider>
            get() = listOf(
            AMEX,
            DISCOVER,
            JCB,
            MASTERCARD,
            VISA
            )

        /**
        * Known enum values as an array
        */
        @Suppress("DEPRECATION")
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<GooglePayTokenServiceProvider> = knownEntries.toTypedArray()

        /**
         * Case-sensitive match over the entries: "JCB" yields JCB, while "Visa" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): GooglePayTokenServiceProvider = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
