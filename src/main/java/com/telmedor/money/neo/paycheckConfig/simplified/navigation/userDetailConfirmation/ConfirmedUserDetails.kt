/*
 * Holds the three details the confirmation flow gathers; every field is nullable, so any of them
 * may be absent.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.userDetailConfirmation

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

data class ConfirmedUserDetails(
    val occupationCategory: OccupationCategory?,
    val phoneNumber: String?,
    val mailingAddress: BankingBridgeAddress?,
)
