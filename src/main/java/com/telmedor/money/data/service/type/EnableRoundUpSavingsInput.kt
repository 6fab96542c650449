/*
 * Input holding the one required destination account identifier for enabling round-up savings.
 */
package com.telmedor.money.data.service.type

public data class EnableRoundUpSavingsInput(
  public val destinationAccountId: String
)
