/*
 * Immutable input value with one required, non-null zipcode string.
 */
package com.telmedor.money.data.service.type

data class GetStrideCountyInformationInput(
  val zipcode: String,
)
