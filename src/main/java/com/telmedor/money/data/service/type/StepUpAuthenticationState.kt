/*
 * Maps the server's StepUpAuthenticationState enum strings to Kotlin constants, with UNKNOWN__
 * catching any string that is not listed. In the companion, type describes the schema enum,
 * safeValueOf turns a raw string into a constant, and knownEntries gives the listed constants
 * without the catch-all.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class StepUpAuthenticationState(
    val rawValue: String,
) {
    ACTIVATE_FAST_ACH_CONFIG("ACTIVATE_FAST_ACH_CONFIG"),
    ADD_ADMIN("ADD_ADMIN"),
    BANK_ACCOUNT_UPDATE("BANK_ACCOUNT_UPDATE"),
    EMAIL_EDIT("EMAIL_EDIT"),
    MOBILE_PUSH_AUTH("MOBILE_PUSH_AUTH"),
    PAYMENT_RISK_VERIFIED("PAYMENT_RISK_VERIFIED"),
    PREVIOUS_BANK_ACCOUNT_VERIFIED("PREVIOUS_BANK_ACCOUNT_VERIFIED"),
    STABLECOIN_PAYMENT("STABLECOIN_PAYMENT"),
    TWO_FACTOR_ACTIVATION("TWO_FACTOR_ACTIVATION"),
    TWO_FACTOR_EDIT("TWO_FACTOR_EDIT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Schema-side description of the enum; its values list the ten real states and leave out
         * UNKNOWN__.
         */
        val type: EnumType =
            EnumType(
                name = "StepUpAuthenticationState",
                values = listOf("ACTIVATE_FAST_ACH_CONFIG", "ADD_ADMIN", "BANK_ACCOUNT_UPDATE", "EMAIL_EDIT", "MOBILE_PUSH_AUTH", "PAYMENT_RISK_VERIFIED", "PREVIOUS_BANK_ACCOUNT_VERIFIED", "STABLECOIN_PAYMENT", "TWO_FACTOR_ACTIVATION", "TWO_FACTOR_EDIT")
            )

        /**
         * Matches rawValue exactly and case-sensitively, so "EMAIL_EDIT" gives EMAIL_EDIT, while
         * "email_edit" or any unlisted string falls back to UNKNOWN__ instead of throwing as
         * valueOf would.
         */
        fun safeValueOf(rawValue: String): StepUpAuthenticationState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Builds a fresh list on every read, holding every constant except UNKNOWN__.
         */
        val knownEntries: List<StepUpAuthenticationState>
            get() = listOf(
                ACTIVATE_FAST_ACH_CONFIG,
                ADD_ADMIN,
                BANK_ACCOUNT_UPDATE,
                EMAIL_EDIT,
                MOBILE_PUSH_AUTH,
                PAYMENT_RISK_VERIFIED,
                PREVIOUS_BANK_ACCOUNT_VERIFIED,
                STABLECOIN_PAYMENT,
                TWO_FACTOR_ACTIVATION,
                TWO_FACTOR_EDIT
            )

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<StepUpAuthenticationState> = knownEntries.toTypedArray()
    }
}
