/*
 * Card networks a provisioning payload may name, with UNKNOWN as the fallback.
 */
package com.telmedor.money.virtualcard.model

enum class GooglePayCardNetwork(val cardNetwork: String) {

    AMEX("AMEX"),

    DISCOVER("DISCOVER"),

    MASTERCARD("MASTERCARD"),

    PRIVATE_LABEL("PRIVATE_LABEL"),

    QUICPAY("QUICPAY"),

    VISA("VISA"),

    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Matches the constant name exactly and case-sensitively, so "visa" yields UNKNOWN.
         */
        fun fromValue(strValue: String) = values().find { it.name == strValue } ?: UNKNOWN
    }
}
