/*
 * Turns Google Pay card network names from the server into enum constants. The six named networks
 * match their raw strings exactly, and any other string falls back to UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class GooglePayCardNetwork(
        val rawValue: String
) {
    AMEX("AMEX"),
    DISCOVER("DISCOVER"),
    MASTERCARD("MASTERCARD"),
    PRIVATE_LABEL("PRIVATE_LABEL"),
    QUICPAY("QUICPAY"),
    VISA("VISA"),
    /**
        * Constant for unknown enum values
        */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Describes the schema enum with its six server-side names; the client-only UNKNOWN__ is
         * absent.
         */
        val type: EnumType = EnumType(
                "GooglePayCardNetwork",
                listOf(
                "AMEX",
                "DISCOVER",
                "MASTERCARD",
                "PRIVATE_LABEL",
                "QUICPAY",
                "VISA"
                )
        )

        /**
         * The getter builds a new list on each read and also leaves out UNKNOWN__.
         */
        val knownEntries: List<GooglePayCardNetwork>
            get() = listOf(
            AMEX,
            DISCOVER,
            MASTERCARD,
            PRIVATE_LABEL,
            QUICPAY,
            VISA
            )

        /**
        * Known enum values as an array
        */
        @Suppress("DEPRECATION")
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<GooglePayCardNetwork> = knownEntries.toTypedArray()

        /**
         * Scans the entries in order: "QUICPAY" yields QUICPAY, but "JCB" yields UNKNOWN__ because
         * this enum has no JCB constant.
         */
        fun safeValueOf(rawValue: String): GooglePayCardNetwork = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
