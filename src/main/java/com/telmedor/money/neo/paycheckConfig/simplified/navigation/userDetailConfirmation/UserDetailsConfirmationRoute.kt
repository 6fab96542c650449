/*
 * Lists four destinations of the confirmation flow, each paired with a fixed snake_case string
 * exposed as route.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.userDetailConfirmation

internal enum class UserDetailsConfirmationRoute(val route: String) {
    PERSONAL_DETAILS_CONFIRMATION("personal_details_confirmation"),
    MAILING_ADDRESS_CONFIRMATION("mailing_address_confirmation"),
    MAILING_ADDRESS_ENTRY("mailing_address_entry"),
    MAILING_ADDRESS_AMEND("mailing_address_amend"),
}
