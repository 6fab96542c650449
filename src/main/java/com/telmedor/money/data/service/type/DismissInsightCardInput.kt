/*
 * Input that carries the id of the insight card to dismiss.
 */
package com.telmedor.money.data.service.type

public data class DismissInsightCardInput(
  public val insightCardId: String,
)
