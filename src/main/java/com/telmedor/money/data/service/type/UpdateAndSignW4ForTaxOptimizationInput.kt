/*
 * Carries the paycheck optimization's identifier and the signature text to submit.
 */
package com.telmedor.money.data.service.type

public data class UpdateAndSignW4ForTaxOptimizationInput(
  public val paycheckOptimizationUuid: String,
  public val signatureText: String
)
