package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Address input for an instant pay debit card
 */
data class InstantPayDebitCardAddressInput(
  val city: String,
  val state: String,
  val street1: String,
  val street2: Optional<String?> = Optional.Absent,
  val zip: String
)
