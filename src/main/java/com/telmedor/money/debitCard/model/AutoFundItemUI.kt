package com.telmedor.money.debitCard.model

import androidx.compose.runtime.Stable
import com.telmedor.compose.GustoSelectItem

/**
 * Describes ui for auto funding item
 */
@Stable
data class AutoFundItemUI(
  val type: AutoFundType,
  override val title: String,
  val amount: Double?,
  val index: Int
) : GustoSelectItem
