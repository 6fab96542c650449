/*
 * Groups a customer's phone, addresses and occupation; every field except the non-null list of
 * available occupation categories may be null.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

data class BankingCustomerDetails(
    val phone: String?,
    val mailingAddress: BankingBridgeAddress?,
    val homeAddress: BankingBridgeAddress?,
    val currentOccupationCategory: OccupationCategory?,
    val availableOccupationCategories: List<OccupationCategory>,
)
