/*
 * Maps in-app message location strings to screen values, falling back to the home tab for anything
 * unknown.
 */
package com.telmedor.foundation.comms.model

enum class InAppMessageLocation(val value: String) {
    HOME_TAB("home"),
    PAY_TAB("pay"),
    WALLET_TAB("wallet"),
    TIME_TAB("time"),
    BENEFITS_SCREEN("benefits"),
    MORE_MENU("menu");

    companion object {
        /**
         * The match is exact and case-sensitive, so null, unmatched or differently cased input
         * such as "Pay" yields HOME_TAB.
         */
        fun fromString(value: String?): InAppMessageLocation {
            return entries.firstOrNull { it.value == value } ?: HOME_TAB
        }
    }
}
