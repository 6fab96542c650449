/*
 * Fields for a US address check. street2 defaults to Optional.Absent, so it is left out unless a
 * value is set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class ValidateUsAddressInput(
  val city: String,
  val state: String,
  val street1: String,
  val street2: Optional<String?> = Optional.Absent,
  val zip: String,
)
