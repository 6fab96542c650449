package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

/**
 * Month and year are accepted as any Int, unchecked here.
 */
data class LastMonthTotalSpending(
  val accountId: String,
  val month: Int,
  val year: Int
) : ComposableState {

  @Composable
  override fun Content() {
  }
}
