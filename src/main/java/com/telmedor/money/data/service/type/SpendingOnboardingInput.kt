/*
 * Holds the one required MailingAddressInput; equality and copying compare that address.
 */
package com.telmedor.money.data.service.type

data class SpendingOnboardingInput(
    val mailingAddress: MailingAddressInput
)
