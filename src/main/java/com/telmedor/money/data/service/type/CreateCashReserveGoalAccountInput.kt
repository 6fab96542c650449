package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Inputs for cash reserve operations
 */
data class CreateCashReserveGoalAccountInput(
  val autoSavingsAmount: Double,
  val nickname: String,
  val reason: String,
  val targetAmount: Optional<Double?> = Optional.absent(),
)
