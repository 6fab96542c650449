/*
 * Carries preformatted display strings for a deposit success screen. Source account and estimated
 * arrival date are optional and default to null.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

data class DepositSuccessUIState(
  val deliveryType: TransferDeliveryType,
  val amountDisplay: String,
  val destinationAccountDisplay: String,
  val sourceAccountDisplay: String? = null,
  val estimatedArrivalDate: String? = null,
)
