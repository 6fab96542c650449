package com.telmedor.money.data.service.type

/**
 * Immutable value class; equality compares all four fields, and amount stays text.
 */
data class DistributionInput(
  val accountNumber: String,
  val amount: String,
  val paymentMethodId: String,
  val priority: Int
)
