/*
 * Bundles a transfer delivery type with preformatted display strings for source, destination,
 * amount and optional arrival date.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * The estimated arrival date defaults to null, so callers may omit it.
 */
data class TransferSuccessUIState(
  val deliveryType: TransferDeliveryType,
  val amountDisplay: String,
  val destinationAccountDisplay: String,
  val sourceAccountDisplay: String,
  val estimatedArrivalDate: String? = null
)
