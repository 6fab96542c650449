package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for an employee's home address.
 *
 * @param address - The home address
 * @param courtesy - Whether this is a courtesy address
 * @param effectiveFrom - The effective date of the home address
 */
data class HomeAddressInput(
  val address: AddressInput,
  val courtesy: Optional<Boolean?> = Optional.Absent,
  val effectiveFrom: String,
)
