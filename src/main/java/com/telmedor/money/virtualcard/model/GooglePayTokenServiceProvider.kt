/*
 * Token service providers a payload may name. fromValue matches exact constant names, so "jcb"
 * falls back to UNKNOWN.
 */
package com.telmedor.money.virtualcard.model

enum class GooglePayTokenServiceProvider(val tokenProvider: String) {

    AMEX("AMEX"),

    DISCOVER("DISCOVER"),

    JCB("JCB"),

    MASTERCARD("MASTERCARD"),

    VISA("VISA"),

    UNKNOWN("UNKNOWN");

    companion object {

        fun fromValue(strValue: String) = values().find { it.name == strValue } ?: UNKNOWN
    }
}
