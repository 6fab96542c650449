/*
 * Holds the chosen auto fund type; amount defaults to null.
 */
package com.telmedor.money.debitCard.model

import androidx.compose.runtime.Stable

@Stable
data class AutoFundSelected(
  val type: AutoFundType,
  val amount: Double? = null
)
