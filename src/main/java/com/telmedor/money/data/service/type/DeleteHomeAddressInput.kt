/*
 * Input carrying the effectiveFrom string for the home address deletion.
 */
package com.telmedor.money.data.service.type

data class DeleteHomeAddressInput(
  val effectiveFrom: String,
)
