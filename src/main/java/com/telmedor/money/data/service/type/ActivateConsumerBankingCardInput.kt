package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Input for activating a consumer banking debit card.
 */
data class ActivateConsumerBankingCardInput(
  /**
   * the card's id.
   */
  val cardId: Optional<String?> = Optional.Absent,
  /**
   * the last four digits of the card.
   */
  val cardNumberLast4: String,
  /**
   * the card's PIN
   */
  val pin: Optional<String?> = Optional.Absent,
)
