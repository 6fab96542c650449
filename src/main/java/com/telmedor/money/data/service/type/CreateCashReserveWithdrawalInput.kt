package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Input for creating a cash reserve withdrawal
 */
data class CreateCashReserveWithdrawalInput(
  val amount: Double,
  val coreproExternalAccountId: String,
  val fromAccountId: Optional<String?> = Optional.absent(),
  val idempotencyKey: String,
)
