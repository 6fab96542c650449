/*
 * Carries the card id and the new PIN for a PIN reset.
 */
package com.telmedor.money.data.service.type

data class ResetConsumerBankingCardPinInput(
  val cardId: String,
  val pin: String,
)
