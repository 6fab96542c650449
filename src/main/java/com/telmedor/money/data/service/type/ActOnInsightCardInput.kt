package com.telmedor.money.data.service.type

/**
 * Input for ActOnInsightCard.
 */
data class ActOnInsightCardInput(
  val insightCardId: String,
)
