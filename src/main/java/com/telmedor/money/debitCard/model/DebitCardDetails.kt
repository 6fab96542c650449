package com.telmedor.money.debitCard.model

import androidx.compose.runtime.Stable

/**
 * @property cardId is null if no debit card was found
 */
@Stable
data class DebitCardDetails(
  val cardId: String?,
  val needsActivation: Boolean,
  val isDigitallyActive: Boolean
)
