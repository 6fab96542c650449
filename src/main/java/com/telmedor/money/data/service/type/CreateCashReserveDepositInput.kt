/*
 * Input for a cash reserve deposit; toAccountId defaults to Absent, so it is left out unless set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class CreateCashReserveDepositInput(
  val amount: Double,
  val coreproExternalAccountId: String,
  val idempotencyKey: String,
  val toAccountId: Optional<String?> = Optional.Absent,
)
