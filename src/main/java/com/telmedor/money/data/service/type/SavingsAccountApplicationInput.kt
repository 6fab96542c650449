/*
 * Immutable input holding a single elected savings amount as a Double.
 */
package com.telmedor.money.data.service.type

data class SavingsAccountApplicationInput(
  val electedSavingsAmount: Double,
)
